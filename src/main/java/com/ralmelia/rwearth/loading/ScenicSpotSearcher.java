/*
 * Searches scenic spots through the common API service and reports the paged result by posting the
 * caller's event to EventBus. searchScenicSpots only schedules the work on the network I/O
 * executor. fetchScenicSpots runs the blocking service call there, copies the response's success
 * flag into the event, attaches the response and posts the event.
 */
package com.ralmelia.rwearth.loading;

import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.DataResponse;
import com.ralmelia.net.net.HttpUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.rwearth.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class ScenicSpotSearcher {
    private static void fetchScenicSpots(final BaseMessageEvent event, final SearchScenicSpotDto dto) {
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        DataResponse<PagedList<ScenicSpotVO>> response = service.getSearchScenicSpotList(dto);
        // Subscribers read the paged list from event.response; success reflects only
        // response.success().
        event.success = response.success();
        response.getData();
        event.response = response;
        EventBus.getDefault().post(event);
    }

    public static void searchScenicSpots(SearchScenicSpotDto dto, final BaseMessageEvent event) {
        AppExecutors.runNetworkIO(() -> fetchScenicSpots(event, dto));
    }
}
