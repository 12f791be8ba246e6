/*
 * Typed client for the state machine: each method builds a request to the StateMachineApi, tags it
 * with one of the command codes below and sends it through the API center. UiStateFrame answers
 * these codes with the handler it registers in onStart and removes in onStop.
 */
package com.baidu.navisdk.uiframe.state

import android.app.Activity
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.framework.statemachine.State
import com.baidu.navisdk.framework.statemachine.StateTransitionContext
import com.baidu.navisdk.uiframe.framework.BaseFrame

/**
 * state machine api base
 */
abstract class StateMachineApiBase(
    activity: Activity?,
    name: String?,
    dataCenter: DataCenter
) : BaseFrame(activity, name, dataCenter) {
    /**
     * Reads the answer under key resultA, and a null result yields null; the cast to T is
     * unchecked, so a wrong T fails only where the caller uses the value.
     */
    open fun <T : State> getCurrentState(): T? {
        val result = getApiCenter().request(STATE_MACHINE_API)
            .setCode(CMD_GET_CURRENT_STATE)
            .send()
        return result?.get("resultA", null) as T?
    }

    open fun <T : State> findState(state: State): T? {
        val result = getApiCenter().request(STATE_MACHINE_API)
            .setCode(CMD_FIND_STATE)
            .setParamA(state)
            .send()
        return result?.get("resultA", null) as T?
    }

    fun sendCommand(command: Int) {
        sendCommandWith(command, null)
    }

    fun sendCommandWith(command: Int, data: StateTransitionContext?) {
        // arg1 and arg2 default to -1, which is the same value the handler uses when they are
        // absent.
        sendCommandWithArgs(command, -1, -1, data)
    }

    fun sendCommandWithArgs(
        command: Int,
        arg1: Int,
        arg2: Int,
        data: StateTransitionContext?
    ) {
        getApiCenter().request(STATE_MACHINE_API)
            .setCode(CMD_SEND_COMMAND_WITH_ARGS)
            .setParamA(command)
            .setParamB(arg1)
            .setParamC(arg2)
            .setParamD(data)
            .send()
    }

    companion object {
        /**
         * Must match the name UiStateFrame registers its handler under.
         */
        private const val STATE_MACHINE_API = "StateMachineApi"
        const val CMD_GET_CURRENT_STATE = 1
        const val CMD_FIND_STATE = 2
        const val CMD_SEND_COMMAND_WITH_ARGS = 3
    }
}
