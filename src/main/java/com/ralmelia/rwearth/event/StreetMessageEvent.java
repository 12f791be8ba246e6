package com.ralmelia.rwearth.event;

/**
 * Holder for empty BaseMessageEvent subclasses; each exists only as a distinct type, so
 * subscribers to one class do not receive the others.
 */
public class StreetMessageEvent {
    public static class BaiduLocationMessageEvent extends BaseMessageEvent{}
    public static class StreetViewListMessageEvent extends BaseMessageEvent{}
    public static class HometownFragmentListMessageEvent extends BaseMessageEvent{}
    /**
     * The numbered variants share a payload but are separate types, so each subscriber stays bound
     * to its own request.
     */
    public static class StreetViewListMessageEvent1 extends BaseMessageEvent{}
    public static class StreetViewListMessageEvent2 extends BaseMessageEvent{}
    public static class StreetViewListMessageEvent3 extends BaseMessageEvent{}
    public static class StreetViewListMessageEvent4 extends BaseMessageEvent{}
    public static class CountryListMessageEvent extends BaseMessageEvent{}
    public static class PanoramaListMessageEvent extends BaseMessageEvent{}
    public static class ScenicListMessageEvent extends BaseMessageEvent{}
    public static class SearchDomesticListMessageEvent extends BaseMessageEvent{}
    public static class SearchScenicListMessageEvent extends BaseMessageEvent{}
    public static class SearchWorldListMessageEvent extends BaseMessageEvent{}
    public static class SearchHometownListMessageEvent extends BaseMessageEvent{}
    public static class SearchHometownListMessageEvent2 extends BaseMessageEvent{}
    public static class CountryScenicList extends BaseMessageEvent{}
    public static class EarthPanoramaList1 extends BaseMessageEvent{}
    public static class EarthPanoramaList2 extends BaseMessageEvent{}
    public static class EarthPanoramaList3 extends BaseMessageEvent{}
    public static class HOME1 extends BaseMessageEvent{}
    public static class HOME2 extends BaseMessageEvent{}
    public static class HOME3 extends BaseMessageEvent{}
    public static class CountrySubListMessageEvent extends BaseMessageEvent{}
}
