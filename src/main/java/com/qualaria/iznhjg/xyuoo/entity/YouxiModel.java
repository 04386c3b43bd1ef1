/*
 * Record stored through LitePal: extending LitePalSupport lets each instance save itself, and its
 * nine public String fields become stored columns.
 */
package com.qualaria.iznhjg.xyuoo.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
  public   String title;
  public String image;
  public String huamian;
  public String sysId;
  public String score;
  public String renqi;
  public String yunyingshang;
  public String biaoqian;
  public String type;
}
