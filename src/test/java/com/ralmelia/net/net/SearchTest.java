package com.ralmelia.net.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.dto.SearchVideoDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.common.vo.VideoSourceVO;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.loading.CountryListLoader;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void scenicSpotSearchPagesThroughTheMatchingSpots() throws Exception {
        Set<Long> seen = new HashSet<>();
        for (int page = 0; page < 3; page++) {
            ScenicSpotSearcher.searchScenicSpots(new SearchScenicSpotDto().setTag("google").setInternational(true).setPageIndex(page).setPageSize(8),
                    new StreetMessageEvent.StreetViewListMessageEvent());
            PagedList<ScenicSpotVO> result = backend.await(StreetMessageEvent.StreetViewListMessageEvent.class).response.getData();
            assertEquals(20, result.getTotalElements());
            assertEquals(page < 2 ? 8 : 4, result.getContent().size());
            for (ScenicSpotVO spot : result.getContent()) {
                assertEquals("google", spot.getTags());
                assertTrue(seen.add(spot.getId()));
            }
        }
    }

    @Test
    public void countryAndKeywordNarrowTheSearch() throws Exception {
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        List<ScenicSpotVO> france = service.getSearchScenicSpotList(new SearchScenicSpotDto().setCountryId(3)).getData().getContent();
        assertEquals(4, france.size());
        List<ScenicSpotVO> found = service.getSearchScenicSpotList(new SearchScenicSpotDto().setCountryId(3).setKeyword("凯旋门")).getData().getContent();
        assertEquals(1, found.size());
        assertEquals("凯旋门", found.get(0).getTitle());
    }

    @Test
    public void countriesAndLiveVideosCome() throws Exception {
        CountryListLoader.loadCountryList(new StreetMessageEvent.CountryListMessageEvent());
        assertEquals("中国", backend.await(StreetMessageEvent.CountryListMessageEvent.class).response.getData().get(0).getShortName());

        PagedList<VideoSourceVO> videos = HttpUtils.getInstance().getService(CommonApiService.class)
                .getVideoSourceList(new SearchVideoDto(1, 3, "", "四川")).getData();
        assertEquals(4, videos.getTotalElements());
        assertEquals(1, videos.getContent().size());
        assertEquals("四川", videos.getContent().get(0).getProvince());
    }
}
