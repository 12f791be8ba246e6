// Stands in for the navigation SDK's vehicle passport record: its owner, id, name and status as the
// plates service gives them.
package com.baidu.navisdk.model.datastruct;

public class PassportInfo {
    public int userKey;
    public String id;
    public String name;
    private int status;
    private String statusText;

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    @Override
    public String toString() {
        return "PassportInfo{userKey=" + userKey + ", id=" + id + ", name=" + name + ", status=" + status + "}";
    }
}
