package com.zallalio.countdown.entity;

import java.util.List;

/**
 * Gson target of assets/data.json: the categories, the calculation types and the background
 * images offered by the add and edit screens.
 */
public class Data {
    public List<BasicData> categoryList;
    public List<BasicData> calculationTypeList;
    public List<ImgData> eventBgImgList;

    public List<BasicData> getCategoryList() {
        return categoryList;
    }

    public static class BasicData {
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class ImgData {
        private int id;
        private String imgName;

        public int getId() {
            return id;
        }

        public String getImgName() {
            return imgName;
        }
    }
}
