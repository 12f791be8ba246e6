// Stands in for the navigation SDK's observable: the engine-side source of the changes a guidance page
// is told of through RGPage.update.
package com.baidu.navisdk.comapi.base;

public class BNObservable {
}
