/*
 * Statistics bridge to native code in which each public method reads the engine address from
 * JniInterface and returns early when it is 0. With a zero address, void methods do nothing and
 * int methods return -1; otherwise the call goes to a private native overload that takes the
 * address as its first argument. The native side therefore only ever receives a non-zero address.
 */
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

public final class JNIStatisticsInterface extends JniInterface {

	/**
	 * The address is passed to the JniInterface superclass, and every method below reads it back
	 * through getJniEngineAddr() for its zero check.
	 */
	public JNIStatisticsInterface(long jniEngineAddr) {
		super(jniEngineAddr);
	}


    public final void clearOldNetWorkDataRecord(){
        if (getJniEngineAddr() == 0) {
            return;
        }
        clearOldNetWorkDataRecord(getJniEngineAddr());
    }
    private final native void clearOldNetWorkDataRecord(long jniEngineAddr);

    /**
     * When the address is 0 the caller's Bundle is left exactly as it was passed in.
     */
    public final void getAllNetWorkDataSize(Bundle data){
        if (getJniEngineAddr()==0){
            return;
        }
        getAllNetWorkDataSize(getJniEngineAddr(),data);
    }
    private final native void getAllNetWorkDataSize(long jniEngineAddr,Bundle data);

    /**
     * A -1 result can come either from this zero-address guard or from the native call, so the
     * value alone does not show which of the two produced it.
     */
    public final int getStatisticsResult(String name,Bundle data){
        if (getJniEngineAddr()==0){
            return -1;
        }
        return getStatisticsResult(getJniEngineAddr(),name,data);
    }
    private final native int getStatisticsResult(long jniEngineAddr,String name,Bundle data);

    public final int recordStatisticsItem(String name){
        if (getJniEngineAddr()==0){
            return -1;
        }
        return recordStatisticsItem(getJniEngineAddr(),name);
    }
    private final native int recordStatisticsItem(long jniEngineAddr,String name);


    /**
     * Follows the same rule as the other int methods: with address 0 it returns -1 and the Bundle
     * never reaches native code.
     */
    public final int setLogHeaderParam(Bundle bundle){
        if (getJniEngineAddr() == 0) {
            return -1;
        }
        return setLogHeaderParam(getJniEngineAddr(), bundle);
    }
    private final native int setLogHeaderParam(long jniEngineAddr,Bundle bundle);

    public final void setMapClientPageStatistics(String id){
        if (getJniEngineAddr()==0){
            return;
        }
        setMapClientPageStatistics(getJniEngineAddr(),id);
    }
    private final native void setMapClientPageStatistics(long jniEngineAddr,String id);


    public final int setTTSTextPlayResult(String result,String context){
        if (getJniEngineAddr()==0){
            return -1;
        }
        return setTTSTextPlayResult(getJniEngineAddr(),result,context);
    }
    private final native int setTTSTextPlayResult(long jniEngineAddr,String result,String context);


    public final int upLoadStatistics(){
        if (getJniEngineAddr()==0){
            return -1;
        }
        return upLoadStatistics(getJniEngineAddr());
    }
    private final native int upLoadStatistics(long jniEngineAddr);

    /**
     * The address is read twice, once for the check and once for the call, so the native method
     * gets whatever getJniEngineAddr() returns at that second read.
     */
    public final int writeTmpLogFile(){
        if (getJniEngineAddr() == 0) {
            return -1;
        }
        return writeTmpLogFile(getJniEngineAddr());
    }
    private final native int writeTmpLogFile(long jniEngineAddr);

}
