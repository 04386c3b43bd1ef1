/*
 * Plain data holder for one dictionary entry: eight String properties, each with a getter and
 * setter, and no logic beyond storing and returning them.
 */
package com.qualaria.iznhjg.xyuoo.entity;

public class DictionaryModel {

    /**
     * Every property, strokes included, is kept as text, so callers that need a number must parse
     * it; properties never set read back as null.
     */
    private String word;
    private String oldword;
    private String strokes;
    private String pinyin;
    private String radicals;
    private String explanation;
    private String leftword;
    private String rightword;

    /**
     * Getters return the stored reference as is, so a null passed to a setter comes back
     * unchanged.
     */
    public String getExplanation() {
        return explanation;
    }

    public String getLeftword() {
        return leftword;
    }

    public String getOldword() {
        return oldword;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRadicals() {
        return radicals;
    }

    public String getRightword() {
        return rightword;
    }

    public String getStrokes() {
        return strokes;
    }

    public String getWord() {
        return word;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setLeftword(String leftword) {
        this.leftword = leftword;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public void setRightword(String rightword) {
        this.rightword = rightword;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
