// Stands in for the behaviour-rules engine's data item: a named value a rule's action may check.
package com.baidu.navisdk.behavrules.data;

public class DataItem {
    public final String key;
    public final String value;

    public DataItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
