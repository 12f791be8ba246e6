/*
 * The outer class only groups nested static event types, every one a BaseMessageEvent subclass
 * with no members of its own, so each carries the same success, result and response fields. They
 * differ only in the response's type argument and in their class. Several classes share the
 * identical payload PagedList<ScenicSpotVO>, for example StreetViewListMessageEvent1 through
 * StreetViewListMessageEvent4, so a receiver can tell them apart only by the concrete class, not
 * by the data inside. Adding a new kind of result therefore means adding a new nested class, not a
 * new field.
 */
package com.ralmelia.rwearth.event;

import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.rwearth.bean.PoiBean;

import java.util.List;

public class StreetMessageEvent {
    /**
     * Raw type: response is a DataResponse without a type argument, so reading its payload needs
     * an explicit cast.
     */
    public static class BaiduLocationMessageEvent extends BaseMessageEvent{}
    public static class StreetViewListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class HometownFragmentListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class StreetViewListMessageEvent1 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class StreetViewListMessageEvent2 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class StreetViewListMessageEvent3 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class StreetViewListMessageEvent4 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    /**
     * Unlike most siblings, the payload is a plain List<CountryVO>, not a paged list, so there is
     * no page information to read.
     */
    public static class CountryListMessageEvent extends BaseMessageEvent<List<CountryVO>>{}
    public static class PanoramaListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class ScenicListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    /**
     * The only search event whose payload is a List<PoiBean>; the other search events carry
     * PagedList<ScenicSpotVO>.
     */
    public static class SearchDomesticListMessageEvent extends BaseMessageEvent<List<PoiBean>>{}
    public static class SearchScenicListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class SearchWorldListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class SearchHometownListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class SearchHometownListMessageEvent2 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class CountryScenicList extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class EarthPanoramaList1 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class EarthPanoramaList2 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class EarthPanoramaList3 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    /**
     * HOME1 to HOME3 share the same payload type, so code that handles one of them does not
     * receive the others, because each is a distinct class.
     */
    public static class HOME1 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class HOME2 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class HOME3 extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
    public static class CountrySubListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>>{}
}
