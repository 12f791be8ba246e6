/*
 * Lists four panel placements; ordinals follow declaration order, starting at BOTTOM.
 */
package com.baidu.platform.comapi.wnplatform.ui;

public enum PanelPosition {
  BOTTOM,
  TOP,
  MID,
  NULL;

  private PanelPosition() {
  }
}
