// Stands in for the navigation SDK's entry parameters of the guidance page, read from the page's bundle.
package com.baidu.navisdk.pronavi.data;

import android.os.Bundle;

public class UserData {
    public final Bundle params;

    private UserData(Bundle params) {
        this.params = params;
    }

    public static UserData fromBundle(Bundle bundle) {
        return new UserData(new Bundle(bundle));
    }
}
