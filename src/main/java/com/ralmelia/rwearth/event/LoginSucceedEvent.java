package com.ralmelia.rwearth.event;

/**
 * 登录成功事件
 */
public class LoginSucceedEvent {
}
