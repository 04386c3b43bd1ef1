/*
 * Supplies four hard-coded sample lists for content screens, all built from one record type. Each
 * static getter builds a new ArrayList on every call, so a caller can change its copy without
 * affecting later calls. In every entry the content field holds a relative text path of the form
 * folder/N.txt. Persistence methods come from LitePalSupport, but nothing here calls them.
 */
package com.qualaria.iznhjg.xyuoo.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The fields are public and mutable. Which fields get filled depends on the constructor used, and
 * the rest stay null.
 */
public class DataModel extends LitePalSupport implements Serializable {
    public String title;
    public String image;
    public String name;
    public String content;
    /**
     * Only the four-argument constructor sets this field. getData and getData1 store a quote or
     * summary here, and getData2 stores a view-count label as display text, not a number.
     */
    public String miaoshu;

    /**
     * The three-argument form is used only by getData3. It sets title and leaves image and miaoshu
     * null.
     */
    public DataModel(String title, String name, String content) {
        this.title = title;
        this.name = name;
        this.content = content;
    }

    /**
     * The four-argument form leaves title null. Java picks between the constructors by argument
     * count, and the first String becomes image here but title in the other, so swapping
     * constructors silently moves values between fields.
     */
    public DataModel(String image, String name, String content, String miaoshu) {
        this.image = image;
        this.name = name;
        this.content = content;
        this.miaoshu = miaoshu;
    }

    /**
     * Builds ten entries with content paths minrenminyan/1.txt through 10.txt in order. getData3
     * repeats the same name and path pairs in the same order, so index 0 in both lists points at
     * minrenminyan/1.txt; editing one list without the other makes them disagree.
     */
    public static List<DataModel> getData() {
        List<DataModel> articleModels = new ArrayList<>();
        // Arguments run image, name, content, miaoshu. This entry therefore has title null,
        // content minrenminyan/1.txt, and its quote in miaoshu.
        articleModels.add(new DataModel("https://gss0.baidu.com/7LsWdDW5_xN3otqbppnN2DJv/zhidao/pic/item/18d8bc3eb13533fae323e2cba2d3fd1f40345bb9.jpg", "弗洛伊德", "minrenminyan/1.txt", "人生就像奕棋，一步失误，全盘皆输。"));
        articleModels.add(new DataModel("https://inews.gtimg.com/newsapp_bt/0/13446087618/1000", "朱熹", "minrenminyan/2.txt", "问渠那得清如许，为有源头活水来。"));
        articleModels.add(new DataModel("https://5b0988e595225.cdn.sohucs.com/images/20190812/7319832f10e542d5901caca73b0eb283.png", "程颐", "minrenminyan/3.txt", "人无忠信，不可立于世。"));
        articleModels.add(new DataModel("https://pic.rmb.bdstatic.com/bjh/news/e945bc91a5888881f780ef5e10a3dd2c5757.jpeg", "老子", "minrenminyan/4.txt", "千里之行，始于足下"));
        articleModels.add(new DataModel("https://img1.baidu.com/it/u=156290687,3027539693&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=569", "王安石", "minrenminyan/5.txt", "浓绿万枝红一点，动人春色不须多。"));
        articleModels.add(new DataModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F1107793%2Fe094ac6f989b7a6d795702d48674202e.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvMTEwNzc5My9lMDk0YWM2Zjk4OWI3YTZkNzk1NzAyZDQ4Njc0MjAyZS5qcGc%3D%2Fsign%2F08307b46881201838b3c2b4bcf2d1032.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1692332584&t=da2e81e79577076ab5187ae885b49d9e", "李白", "minrenminyan/6.txt", "三万六千日，夜夜当秉烛。白日何短短，百年若易海。"));
        articleModels.add(new DataModel("https://img2.baidu.com/it/u=845138744,384840518&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=733", "鲁迅", "minrenminyan/7.txt", "必须如蜜蜂一样，采过许多花，这才能酿出蜜来。"));
        articleModels.add(new DataModel("https://5b0988e595225.cdn.sohucs.com/images/20191010/4fa59b4bf2d34d3fb11cf371df44c4bf.jpeg", "孔子", "minrenminyan/8.txt", "工欲善其事，必先利其器。"));
        articleModels.add(new DataModel("https://pics7.baidu.com/feed/e4dde71190ef76c6e79f8109808322fcae5167da.jpeg?token=8520ea9889dca48cd2eba2011cbc33a1", "屈原", "minrenminyan/9.txt", "百金买骏马，千金买美人；万金买高爵，何处买青春？"));
        articleModels.add(new DataModel("https://img1.baidu.com/it/u=3575445277,1031036431&fm=253&fmt=auto&app=120&f=JPEG?w=875&h=555", "诸葛亮", "minrenminyan/10.txt", "非淡泊无以明志，非宁静无以致远。"));
        return articleModels;
    }

    /**
     * Builds five entries with content paths wangluogj/1.txt to 5.txt. name holds a headline and
     * miaoshu a longer summary paragraph, while title stays null.
     */
    public static List<DataModel> getData1() {
        List<DataModel> articleModels = new ArrayList<>();
        articleModels.add(new DataModel("https://pic1.zhimg.com/80/v2-e23291b8a114247d87bfc1a94a6cf28c_720w.webp", "网工常用12款高效必备工具", "wangluogj/1.txt", "EVE-NG（全称Emulated Virtual Environment - NextGeneration），继Unetlab 1.0后的Unetlab的2.0新版本，改了名字，原名是UnifiedNetworking Lab统一网络实验室。我觉得名字改的非常合理，这款模拟器已经不仅可以模拟网络设备，也可以运行一切虚拟机。理论上，只要能将虚拟机的虚拟磁盘格式转换为qcow2都可以在EVE-NG上运行。所以，EVE-NG可以算得上是仿真虚拟环境。"));
        articleModels.add(new DataModel("https://p9.itc.cn/q_70/images03/20220423/31f20c99cbd54702aada31aa3c853321.png", "网络安全专家最爱用的9大工具", "wangluogj/2.txt", "网络安全专家，不是你认为的那种搞破坏的“黑客”。网络安全专家，即 “ethical hackers”，是一群专门模拟网络安全专家攻击，帮助客户了解自己网络的弱点，并为客户提出改进建议的网络安全专家。"));
        articleModels.add(new DataModel("https://pic1.zhimg.com/80/v2-41ba07da5f1be13b0e17d6562bb37228_720w.webp", "网络安全最常用的9大工具", "wangluogj/3.txt", "俗话说的好，工欲善其事，必先利其器。对于从事和想从事网络安全工作者来说，手上自然离不开一些称手的“武器”（即网络安全工具）。那么对于我们的网络安全专家通常在工作中会使用到哪些工具和软件？今天，一树网络安全研究院跟大家一起分享9种网络安全专家常用的工具。这些工具有免费的、开源的、也有付费的，大家可以去官网或者网上搜寻自己想要的，但大家一定要支持正版哦。"));
        articleModels.add(new DataModel("https://img.shangyexinzhi.com/xztest-image/article/8ca1c3bff26f4c62d0651c6d013c30cc.jpeg?x-oss-process=image/resize,w_670", "网络配置的常用工具", "wangluogj/4.txt", "网络配置的常用工具 例如: ifcfg:ifconfig、route、netstat ip:object [link、addr、route]、ss、tc system-config-network-tui(图形界面) centos 7:独有的"));
        articleModels.add(new DataModel("https://img.shangyexinzhi.com/xztest-image/article/ecf5d5f915be589788ac7c761cd21b94.jpeg?x-oss-process=image/resize,w_670", "27种网络工程师必备工具，你用过几个？都送你了！", "wangluogj/5.txt", "作为一个网络工程师，在日常工作中肯定会使用许多方便的实用软件来提高效率，下面就简单介绍一下网络工程师常用的27种软件。"));
        return articleModels;
    }

    /**
     * Builds seven entries with content paths shoujianquan/1.txt to 7.txt. name holds a headline
     * and miaoshu a short viewer label shown as text.
     */
    public static List<DataModel> getData2() {
        List<DataModel> articleModels = new ArrayList<>();
        articleModels.add(new DataModel("https://pics2.baidu.com/feed/7af40ad162d9f2d3e18c978138f5d31a6227cce6.jpeg@f_auto?token=1429e1f7bd3d9b4c2811828c5f2d918d", "你的手机真的安全吗？不注意这两点，你的隐私很危险！", "shoujianquan/1.txt", "115人观看"));
        articleModels.add(new DataModel("https://pics1.baidu.com/feed/c9fcc3cec3fdfc038c62f549042d3c9ea5c226c1.jpeg@f_auto?token=fe3c8a992c6be9e917297868326b2321", "如何避免手机泄露机密信息？", "shoujianquan/2.txt", "135人观看"));
        articleModels.add(new DataModel("https://mmbiz.qpic.cn/mmbiz_jpg/UH2vdiaz2dvWSicqxgtuE8l5xh6atOWL6IBAthCFjFBvCyPyVfs7u6skZcgsibDibtoKoqy3UN05oRv8uKDPxK8r8g/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1", "保密教育 | 智能手机的泄密风险与防范", "shoujianquan/3.txt", "214人观看"));
        articleModels.add(new DataModel("https://pics3.baidu.com/feed/2cf5e0fe9925bc3135270646494b65baca137011.jpeg@f_auto?token=3a14f3e9e25f8ae3db95f455d4b17cf8", "网络安全知识：保护个人隐私，健全网络安全防护意识100个小知识", "shoujianquan/4.txt", "165观看"));
        articleModels.add(new DataModel("https://pics5.baidu.com/feed/9213b07eca80653842c8473b8326914eac3482f9.jpeg@f_auto?token=5a4def08a9666f733d1de57447b78ecd", "日常中生活息息相关100个网络安全小知识，可防90%的恶意黑客攻击", "shoujianquan/5.txt", "136人观看"));
        articleModels.add(new DataModel("https://mmbiz.qpic.cn/mmbiz_jpg/mGgClGbBLTEaZrgbctGia5MF7MkkFI3Cpr4liaFg5qNYBXYDZPe6NxV49x9Sh8qz9iclaTLmRBMuWBvoqANL6ufhQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1", "【网络安全教育】网络安全知识要牢记！", "shoujianquan/6.txt", "125人观看"));
        articleModels.add(new DataModel("https://pics3.baidu.com/feed/00e93901213fb80ed0341771b8432d24bb3894cf.jpeg@f_auto?token=61be3961161aeb4689fcf08eaa52f681", "如何做好网络安全防范措施？", "shoujianquan/7.txt", "325人观看"));
       return articleModels;
    }

    /**
     * Builds the same ten name and path pairs as getData, but with the three-argument constructor.
     * The quote goes into title rather than miaoshu, and image stays null, so a view that loads
     * images from this list receives null for every entry.
     */
    public static List<DataModel> getData3() {
        List<DataModel> articleModels = new ArrayList<>();
        articleModels.add(new DataModel("人生就像奕棋，一步失误，全盘皆输。", "弗洛伊德", "minrenminyan/1.txt"));
        articleModels.add(new DataModel("问渠那得清如许，为有源头活水来。", "朱熹", "minrenminyan/2.txt"));
        articleModels.add(new DataModel("人无忠信，不可立于世。", "程颐", "minrenminyan/3.txt"));
        articleModels.add(new DataModel("千里之行，始于足下", "老子", "minrenminyan/4.txt"));
        articleModels.add(new DataModel("浓绿万枝红一点，动人春色不须多。", "王安石", "minrenminyan/5.txt"));
        articleModels.add(new DataModel("三万六千日，夜夜当秉烛。白日何短短，百年若易海。", "李白", "minrenminyan/6.txt"));
        articleModels.add(new DataModel("必须如蜜蜂一样，采过许多花，这才能酿出蜜来。", "鲁迅", "minrenminyan/7.txt"));
        articleModels.add(new DataModel("工欲善其事，必先利其器。", "孔子", "minrenminyan/8.txt"));
        articleModels.add(new DataModel("百金买骏马，千金买美人；万金买高爵，何处买青春？", "屈原", "minrenminyan/9.txt"));
        articleModels.add(new DataModel("非淡泊无以明志，非宁静无以致远。", "诸葛亮", "minrenminyan/10.txt"));
        return articleModels;
    }
}
