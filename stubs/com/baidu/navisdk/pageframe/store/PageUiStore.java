// Stands in for the navigation SDK's store of a guidance page's UI models: a ModelStore of its own for
// each UI frame.
package com.baidu.navisdk.pageframe.store;

public class PageUiStore extends ModelStore {
}
