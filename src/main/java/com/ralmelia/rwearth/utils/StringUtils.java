/*
 * Small string helpers for joining a list with a separator, splitting, and testing for null or
 * empty.
 */
package com.ralmelia.rwearth.utils;

import java.util.List;

public class StringUtils {
    public static String join(List<String> StringList ,String split){
        String stringText="";
        // Each item is followed by the separator and the last separator is cut off. ["a","b"] with
        // "," builds "a,b," and returns "a,b".
        if(StringList!=null&&StringList.size()>0){

            for(int i=0;i<StringList.size();i++){
                stringText+=StringList.get(i)+split;
            }
        }
        // 列表为空时直接返回空串
        if(stringText.isEmpty()){
            return stringText;
        }

        return stringText.substring(0,stringText.length()-split.length());
    }
    public static String[] split(String srcStr,String split){
        // String.split treats split as a regular expression, so "." or "|" must be escaped.
        return srcStr.split(split);
    }

    public static boolean isEmpty(String str){
        return str==null|| str.isEmpty();
    }


}
