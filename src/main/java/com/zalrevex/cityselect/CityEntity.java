/*
 * One city entry; CitySelectActivity drops entries without a name, sorts and letter-indexes them
 * by pinyin, and returns the code with the chosen name.
 */
package com.zalrevex.cityselect;

/**
 * 城市，来自 assets/allcity.json
 */
public class CityEntity {
    /**
     * Matched against a trimmed caller value in findCityByCode.
     */
    private String code;//城市编码
    private String name;//城市名称
    private String pinyin;//拼音

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
