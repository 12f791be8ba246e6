/*
 * Loads the country list from the common API service and reports it by posting the caller's event
 * to EventBus. The service call blocks inside a network I/O worker. The same event object is then
 * posted, with success copied from the response and the full response attached for subscribers to
 * read.
 */
package com.ralmelia.rwearth.loading;

import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.BaseDto;
import com.ralmelia.net.net.DataResponse;
import com.ralmelia.net.net.HttpUtils;
import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.rwearth.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CountryListLoader {

    public static void loadCountryList(BaseMessageEvent event) {
        AppExecutors.runNetworkIO(() -> {
            CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
            DataResponse<List<CountryVO>> countryListResponse = service.getCountryList(new BaseDto());
            event.success = countryListResponse.success();
            event.response = countryListResponse;
            EventBus.getDefault().post(event);
        });
    }
}
