package com.ralmelia.net.net.common.dto;

import com.ralmelia.net.net.BaseDto;

/**
 * User name and password, for login, registration (with the SMS code when one is needed) and
 * account deletion; also the saved credentials of the last login.
 */
public class LoginDto extends BaseDto {

    private String userName;
    private String password;
    /**
     * The SMS code at registration; null for login, deletion and the saved credentials.
     */
    private String code;

    public LoginDto(String userName, String password, String code) {
        this.userName = userName;
        this.password = password;
        this.code = code;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
