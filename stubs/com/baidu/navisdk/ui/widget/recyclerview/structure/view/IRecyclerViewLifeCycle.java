// Stands in for the navigation SDK's IRecyclerViewLifeCycle: marks the route-result cells that
// follow a list's life cycle; the cells in the tree implement no member of it.
package com.baidu.navisdk.ui.widget.recyclerview.structure.view;

public interface IRecyclerViewLifeCycle {
}
