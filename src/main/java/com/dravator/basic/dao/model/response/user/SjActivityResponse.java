/*
 * Plain holder for a response with a numeric code, a message and an AuthData payload of two
 * strings, with no logic beyond getters and setters.
 */
package com.dravator.basic.dao.model.response.user;

public class SjActivityResponse {

    private int code;
    private String msg;
    private AuthData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AuthData getData() {
        return data;
    }

    public void setData(AuthData data) {
        this.data = data;
    }

    /**
     * The fields keep underscore names while the accessors use camel case, so a mapper that reads
     * fields sees joint_token and request_key, while one that reads accessors sees the camel-case
     * names.
     */
    public static class AuthData {

        private String joint_token;
        private String request_key;

        public String getJointToken() {
            return joint_token;
        }

        public void setJointToken(String joint_token) {
            this.joint_token = joint_token;
        }

        public String getRequestKey() {
            return request_key;
        }

        public void setRequestKey(String request_key) {
            this.request_key = request_key;
        }
    }
}
