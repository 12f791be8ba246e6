package com.ralmelia.net.net.common.dto;

import com.ralmelia.net.net.BaseDto;

/**
 * Body of user/sendSmsCode, naming the phone the code is sent to.
 */
public class SendSmsCodeDto extends BaseDto {

    private String phone;

    public SendSmsCodeDto(String phone) {
        this.phone = phone;
    }
}
