// Stands in for the navigation SDK's VoiceEventType: the steps of a voice-assistant exchange that
// its voice view models and views react to.
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

enum class VoiceEventType {
    INVALID, START, LISTEN, RELISTEN, RECOGNIZE, PLAY, MUTIPLY_PLAY, MUTIPLY_PLAY_END, REJECT, CANCEL, CANCEL_ALL, FINISH, STOP
}
