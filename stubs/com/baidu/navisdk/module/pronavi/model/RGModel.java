// Stands in for the navigation SDK's parameters of a guidance run handed to its logic context.
package com.baidu.navisdk.module.pronavi.model;

import android.os.Bundle;

public class RGModel {
    public final Bundle params = new Bundle();
}
