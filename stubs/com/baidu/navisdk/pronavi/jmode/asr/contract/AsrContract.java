// Stands in for the navigation SDK's AsrContract: what the voice panel hands to the voice view it
// binds; its callers use no member of it.
package com.baidu.navisdk.pronavi.jmode.asr.contract;

public interface AsrContract {
}
