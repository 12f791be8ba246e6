/*
 * Models a response with a status code, a message, two string fields named security and sign, and
 * a nested result. VRBean holds a ResultBean, and that ResultBean holds a list of DataBean items.
 * Every setter at each level returns its own instance, so calls can be chained. No field is
 * checked or given a default, so absent values stay null, and callers must check the boxed numbers
 * before unboxing them.
 */
package com.ralmelia.net.net.common.vo;

import java.util.List;

public class VRBean {

    /**
     * Typed as Object, so any value assigned is kept with no fixed shape, and readers must inspect
     * or cast it.
     */
    private Object enc;
    private String msg;
    private ResultBean result;
    private String security;
    private String sign;
    /**
     * Boxed Integer, so a missing status stays null and can be told apart from 0. Comparing it
     * with an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer status;


    public Object getEnc() {
        return enc;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getSecurity() {
        return security;
    }

    public String getSign() {
        return sign;
    }

    public Integer getStatus() {
        return status;
    }

    public VRBean setEnc(Object enc) {
        this.enc = enc;
        return this;
    }

    public VRBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public VRBean setResult(ResultBean result) {
        this.result = result;
        return this;
    }

    public VRBean setSecurity(String security) {
        this.security = security;
        return this;
    }

    public VRBean setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public VRBean setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Static nested class, so it can be created without an enclosing VRBean instance.
     */
    public static class ResultBean {
        /**
         * Null until set. A null list and an empty list stay distinct here, so callers must handle
         * both.
         */
        private List<DataBean> data;
        /**
         * Also typed as Object, so it holds whatever value is given, like enc.
         */
        private Object extras;


        public List<DataBean> getData() {
            return data;
        }

        public Object getExtras() {
            return extras;
        }

        public ResultBean setData(List<DataBean> data) {
            this.data = data;
            return this;
        }

        public ResultBean setExtras(Object extras) {
            this.extras = extras;
            return this;
        }

        /**
         * One entry of the result data. Every field is a String except tid.
         */
        public static class DataBean {
            private String keywords;
            private String map3d;
            private String name;
            private String platform;
            private String remark;
            private String text;
            private String thumb;
            /**
             * Boxed Integer, so an entry with no tid reads as null, not 0.
             */
            private Integer tid;


            public String getKeywords() {
                return keywords;
            }

            public String getMap3d() {
                return map3d;
            }

            public String getName() {
                return name;
            }

            public String getPlatform() {
                return platform;
            }

            public String getRemark() {
                return remark;
            }

            public String getText() {
                return text;
            }

            public String getThumb() {
                return thumb;
            }

            public Integer getTid() {
                return tid;
            }

            public DataBean setKeywords(String keywords) {
                this.keywords = keywords;
                return this;
            }

            public DataBean setMap3d(String map3d) {
                this.map3d = map3d;
                return this;
            }

            public DataBean setName(String name) {
                this.name = name;
                return this;
            }

            public DataBean setPlatform(String platform) {
                this.platform = platform;
                return this;
            }

            public DataBean setRemark(String remark) {
                this.remark = remark;
                return this;
            }

            public DataBean setText(String text) {
                this.text = text;
                return this;
            }

            public DataBean setThumb(String thumb) {
                this.thumb = thumb;
                return this;
            }

            public DataBean setTid(Integer tid) {
                this.tid = tid;
                return this;
            }
        }
    }
}
