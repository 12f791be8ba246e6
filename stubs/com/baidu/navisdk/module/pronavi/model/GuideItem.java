// Stands in for the navigation SDK's item of the guidance list (one manoeuvre on the route) that the
// guidance store holds and the panels show.
package com.baidu.navisdk.module.pronavi.model;

public class GuideItem {
}
