/*
 * Shows one passport for a chosen plate as a name plus a coloured status badge. Passport lists are
 * cached per plate in passportsByPlate. updatePlate looks up the list for the plate and, when the
 * plate equals plateNumber, narrows it to the ids in plateNumbers. It then sorts with
 * passportComparator and shows the first entry. When nothing matches, showPassport(null) either
 * hides the name or shows a bind prompt, depending on whether plateNumber is set. Every display
 * records a user-op statistic, and reset clears the cached plate data but leaves the views as they
 * are.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AccountHelper;
import com.baidu.navisdk.model.datastruct.PassportInfo;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class BNPassportView extends RelativeLayout {
    private TextView nameView;
    private TextView statusView;
    private String pageName;
    private String plateNumber;
    /**
     * Passport ids accepted for plateNumber; each is compared with PassportInfo.id during
     * filtering.
     */
    private final ArrayList<String> plateNumbers = new ArrayList<>();
    /**
     * Passport lists keyed by plate; a list is sorted in place when shown, so its stored order
     * changes after display.
     */
    private final HashMap<String, ArrayList<PassportInfo>> passportsByPlate = new HashMap<>();
    // Without a plate, the current user's passports come first; then higher status, then lower numeric id
    private final Comparator<PassportInfo> passportComparator = new Comparator<PassportInfo>() {
        @Override
        public int compare(PassportInfo p1, PassportInfo p2) {
            if (TextUtils.isEmpty(plateNumber)) {
                final int selfUk = AccountHelper.getUserKey();
                final boolean selfFirst = p1.userKey == selfUk;
                final boolean selfSecond = p2.userKey == selfUk;
                if (selfFirst != selfSecond) {
                    return selfFirst ? -1 : 1;
                }
            }
            // Negating the compare puts higher status first: statuses 3 and 2 give Integer.compare
            // = 1, negated to -1, so status 3 sorts ahead.
            final int statusCompare = 0 - Integer.compare(p1.getStatus(), p2.getStatus());
            if (statusCompare != 0) {
                return statusCompare;
            }
            // Ids must be one leading character followed by digits, so "P7" versus "P12" compares
            // 7 with 12. An id without a numeric tail throws NumberFormatException during the
            // sort.
            return Integer.compare(Integer.parseInt(p1.id.substring(1)), Integer.parseInt(p2.id.substring(1)));
        }
    };

    public BNPassportView(Context context) {
        this(context, null);
    }

    public BNPassportView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BNPassportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        warmUp();
    }

    private void warmUp() {
        new Object() {

        };
    }

    private void initViews(Context context) {
        // Inflates with attachToRoot true, so the two text views come from that layout; if they
        // are absent findViewById returns null and the null checks in showPassport skip them.
        LayoutInflater.from(context).inflate(R.layout.bnav_plate_limit_passport_layout, this, true);
        nameView = findViewById(R.id.tv_pp_name);
        statusView = findViewById(R.id.tv_pp_status);
    }

    public void updatePlate(String plate) {
        updatePassports(plate);
    }

    private void updatePassports(String plate) {
        ArrayList<PassportInfo> passports = passportsByPlate.get(plate);
        // A plate with no cached list, or an empty one, falls back to the empty state.
        if (passports == null || passports.isEmpty()) {
            showPassport(null);
            return;
        }

        if (LogModule.CAR_PLATE.isDebugEnabled()) {
            for (PassportInfo passport : passports) {
                LogModule.CAR_PLATE.debug("PassportInfo: ", passport.toString());
            }
        }

        // Only when the requested plate is the stored plateNumber are passports narrowed to the
        // ids in plateNumbers; any other plate uses its whole list.
        if (!TextUtils.isEmpty(plateNumber) && plate.equals(plateNumber)) {
            ArrayList<PassportInfo> filteredPassports = new ArrayList<>();
            for (int i = 0; i < passports.size(); i++) {
                // A passport is added once per matching entry in plateNumbers, so duplicate ids
                // there give duplicate entries; only the first element after sorting is shown.
                for (int j = 0; j < plateNumbers.size(); j++) {
                    if (Objects.equals(passports.get(i).id, plateNumbers.get(j))) {
                        filteredPassports.add(passports.get(i));
                    }
                }
            }
            if (filteredPassports.isEmpty()) {
                showPassport(null);
            } else {
                Collections.sort(filteredPassports, passportComparator);
                showPassport(filteredPassports.get(0));
            }
        } else {
            // Sorts the cached list itself, not a copy.
            Collections.sort(passports, passportComparator);
            showPassport(passports.get(0));
        }
    }

    private void showPassport(PassportInfo passport) {
        if (passport == null) {
            // Without a plateNumber the name row is hidden; with one, a fixed prompt asking the
            // user to bind a passport is shown instead.
            if (TextUtils.isEmpty(plateNumber)) {
                if (nameView != null) {
                    nameView.setVisibility(View.GONE);
                }
            } else {
                if (nameView != null) {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText("绑定通行证，路线更精准");
                }
            }

            if (statusView != null) {
                statusView.setVisibility(View.GONE);
            }
            // The third argument is "1" when plateNumber is set and "0" otherwise; the last
            // argument is "4" for the empty state.
            UserOpStatistics.getInstance().add("45.0.18.1777", pageName, TextUtils.isEmpty(plateNumber) ? "0" : "1", "4");
        } else {
            if (nameView != null) {
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(passport.name);
            }

            if (statusView != null) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(passport.getStatusText());
                setStatusTextStyle(passport.getStatus());
            }
            // Same event as the empty case, but the last argument is the passport's status as
            // text.
            UserOpStatistics.getInstance().add("45.0.18.1777", pageName, TextUtils.isEmpty(plateNumber) ? "0" : "1", passport.getStatus() +"");
        }

    }

    private void setStatusTextStyle(int val) {
        if (statusView != null) {
            // Status 2 is blue, 3 is green and any other value orange, each with a light
            // background of the same hue.
            if (val == 2) {
                statusView.setTextColor(Color.parseColor("#3377FF"));
                statusView.setBackground(createStatusBackground(Color.parseColor("#E6EEFF")));
            } else if (val == 3) {
                statusView.setTextColor(Color.parseColor("#0EB38A"));
                statusView.setBackground(createStatusBackground(Color.parseColor("#F0FCF9")));
            } else {
                statusView.setTextColor(Color.parseColor("#FF8000"));
                statusView.setBackground(createStatusBackground(Color.parseColor("#FFF2E6")));
            }
        }
    }

    private GradientDrawable createStatusBackground(int argb) {
        // Corner radius is 2 dp converted to pixels for the current screen.
        int dp_2 = ScreenUtil.getInstance().dip2px(2);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(dp_2);
        gradientDrawable.setColor(argb);
        return gradientDrawable;
    }

    /**
     * Drops cached plate data only; the text views keep what they last showed until the next
     * updatePlate.
     */
    public void reset() {
        plateNumber = null;
        passportsByPlate.clear();
        plateNumbers.clear();
    }
}
