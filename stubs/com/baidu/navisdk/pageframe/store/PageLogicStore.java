// Stands in for the navigation SDK's store of a guidance page's logic models: a ModelStore of its own
// for each logic frame.
package com.baidu.navisdk.pageframe.store;

public class PageLogicStore extends ModelStore {
}
