// Stands in for the navigation SDK context's image-loader slot: the shared context takes one, and no
// caller asks it for anything.
package com.baidu.navisdk.context.support.imageloader;

public interface ImageLoader {
}
