/*
 * Backs the row lists of many screens with one RecyclerView adapter, where the integer type fixed
 * at construction picks the owner class, the owner's list field, the row layout and the holder
 * class. getItemCount, onCreateViewHolder and onBindViewHolder each switch on the same type, with
 * cases 0 to 13 plus a default that serves every other value, so the three switches must stay in
 * step when a case is added or renumbered. The adapter keeps no rows of its own: counts and items
 * are read from public list fields on the owner at each call, and setItems swaps such a field
 * before asking for a full redraw. Binding copies fields of one model object into the holder's
 * views and attaches click or radio listeners that carry the owner plus either the row index or
 * the model object. A type that does not match the owner's real class fails with a
 * ClassCastException at the first count, create or bind.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity;
import com.briteno.checkpnrstatusonline.Activity.PNRActivity;
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.AvailabilityQuery;
import model.CoachInfo;
import model.PlatformInfo;
import model.StationSchedule;
import model.StationSearchInfo;
import model.TrainInfo;
import app.offline.ActualTimeViewHolder;
import app.offline.MaterialTrainViewHolder;
import app.offline.OfflineTrainScheduleViewHolder;
import app.offline.StationRouteViewHolder;
import app.offline.TrainScheduleDialog;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.search.TrainViewHolder;
import app.search.StationSearchDialog;
import text.StringUtils;

/**
 * Every holder this adapter makes is handled as a plain RecyclerView.ViewHolder, so each bind case
 * casts it back to the exact class that the create case of the same type returned; changing a
 * holder class in one switch means changing it in the other.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    // selects which screen this adapter serves; owner is that screen
    public final int type;
    public final Object owner;

    /**
     * Owner and type are both final, so one adapter instance stays bound to
     * one screen for its lifetime.
     */
    public MultiTypeAdapter(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    /**
     * RecyclerView calls this for position i with a holder from onCreateViewHolder. Each case
     * casts holder and owner, reads item i from the owner's list and returns, so nothing falls
     * through to the next case. Holders are reused for other positions, so conditional styling
     * sets a value on both branches; a view set on only one branch would keep the previous row's
     * state.
     */
    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        // Used only by case 0; both branches below assign them before the background is applied.
        CoachLocatorActivity coachLocatorActivity;
        int backgroundRes;
        switch (this.type) {
            case 0:
                // Cases that build their holder with the adapter read the owner through the
                // holder's adapter field instead of this; cases whose holder takes only a view use
                // this.owner directly.
                CoachViewHolder coachViewHolder = (CoachViewHolder) recyclerHolder;
                MaterialTextView materialTextView = coachViewHolder.nameView;
                // Selected state lets a TextView that the layout sets to marquee ellipsizing
                // scroll its text; other cases below select their long name and station views for
                // the same reason.
                materialTextView.setSelected(true);
                MultiTypeAdapter multiTypeAdapter = coachViewHolder.adapter;
                Object obj2 = ((CoachLocatorActivity) multiTypeAdapter.owner).model_coaches.get(i);
                CoachInfo coachInfo = (CoachInfo) obj2;
                // Numbering is one-based: position 0 with coach name "Engine" shows "1. Engine".
                materialTextView.setText((i + 1) + ". " + coachInfo.coachName);
                MaterialTextView materialTextView2 = coachViewHolder.codeView;
                materialTextView2.setText(coachInfo.coachCode);
                Object obj = multiTypeAdapter.owner;
                // Only the first coach gets the start background; with three coaches, position 0
                // uses bg_coach_start and positions 1 and 2 use bg_coach_middle.
                if (i == 0) {
                    coachLocatorActivity = (CoachLocatorActivity) obj;
                    backgroundRes = R.drawable.bg_coach_start;
                } else {
                    multiTypeAdapter.getItemCount();
                    coachLocatorActivity = (CoachLocatorActivity) obj;
                    backgroundRes = R.drawable.bg_coach_middle;
                }
                // The background is set on the code view, not the name view, and is chosen again
                // on every bind so a reused holder picks up the right shape for its new position.
                materialTextView2.setBackground(coachLocatorActivity.getDrawable(backgroundRes));
                return;
            case 1:
                PnrViewHolder pnrViewHolder = (PnrViewHolder) recyclerHolder;
                // One-based again, so position 4 shows "5.".
                pnrViewHolder.indexView.setText((i + 1) + ".");
                MultiTypeAdapter multiTypeAdapter2 = pnrViewHolder.adapter;
                // Items are cast to CharSequence, so pnrList must hold text such as String values;
                // any other element type throws ClassCastException while the row is bound.
                pnrViewHolder.pnrView.setText((CharSequence) ((PNRActivity) multiTypeAdapter2.owner).pnrList.get(i));
                // The row index is captured when the row is bound, so it matches the list only
                // until the list changes and the rows are bound again. Action code 0 goes with a
                // tap on the whole row.
                pnrViewHolder.itemView.setOnClickListener(new ActionClickListener((PNRActivity) multiTypeAdapter2.owner, i, 0));
                // Action code 1 goes with the remove view; both listeners receive the same owner
                // and index.
                pnrViewHolder.removeView.setOnClickListener(new ActionClickListener((PNRActivity) multiTypeAdapter2.owner, i, 1));
                return;
            case 2:
                PlatformViewHolder platformViewHolder = (PlatformViewHolder) recyclerHolder;
                MultiTypeAdapter multiTypeAdapter3 = platformViewHolder.adapter;
                // Each platform row pairs one PlatformInfo with five text views; arrival,
                // departure and platform are shown exactly as stored.
                Object obj3 = ((PlatformLocatorActivity) multiTypeAdapter3.owner).model_platform.get(i);
                PlatformInfo platformInfo = (PlatformInfo) obj3;
                // Station name is expected as "Name (CODE)", for example "Agra Cantt (AGC)" gives
                // "Agra Cantt " here and "AGC" on the next line once ")" is stripped. Text with no
                // "(" is all name and shows no code.
                List<String> nameAndCode = StringUtils.split(platformInfo.stationName, new String[]{"("});
                platformViewHolder.stationNameView.setText(nameAndCode.get(0));
                platformViewHolder.stationCodeView.setText(nameAndCode.size() > 1 ? StringUtils.replace(nameAndCode.get(1), ")", "") : "");
                platformViewHolder.arrivalView.setText(platformInfo.arrival);
                platformViewHolder.departureView.setText(platformInfo.departure);
                platformViewHolder.platformView.setText(platformInfo.platform);
                return;
            case 3:
                SeatAvailabilityViewHolder seatAvailabilityViewHolder = (SeatAvailabilityViewHolder) recyclerHolder;
                MultiTypeAdapter multiTypeAdapter4 = seatAvailabilityViewHolder.adapter;
                // Quota labels come from the owner's locale context on every bind, so a reused
                // holder shows labels in the owner's current locale.
                seatAvailabilityViewHolder.gnRadio.setText(((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getLocaleContext().getString(R.string.GN));
                seatAvailabilityViewHolder.tqRadio.setText(((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getLocaleContext().getString(R.string.TQ));
                seatAvailabilityViewHolder.ldRadio.setText(((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getLocaleContext().getString(R.string.LD));
                // Items come from the owner's model_trains list, which is also what getItemCount
                // measures for this type.
                Object obj4 = ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).model_trains.get(i);
                AvailabilityQuery availabilityQuery = (AvailabilityQuery) obj4;
                seatAvailabilityViewHolder.trainNumberView.setText(availabilityQuery.trainNumber);
                seatAvailabilityViewHolder.trainNameView.setText(availabilityQuery.trainName);
                seatAvailabilityViewHolder.fromStationView.setText(availabilityQuery.fromStationName);
                seatAvailabilityViewHolder.toStationView.setText(availabilityQuery.toStationName);
                seatAvailabilityViewHolder.fromTimeView.setText(availabilityQuery.departureTime);
                seatAvailabilityViewHolder.toTimeView.setText(availabilityQuery.arrivalTime);
                // The distance is turned into text with String.valueOf and passed as the format
                // argument of Distance_KM; a distance of 350 passes "350".
                seatAvailabilityViewHolder.distanceView.setText(((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getString(R.string.Distance_KM, String.valueOf(availabilityQuery.distance)));
                seatAvailabilityViewHolder.timeDifferenceView.setText(availabilityQuery.duration);
                // Selected so the train name and both station names can scroll as marquees when
                // they are too long.
                seatAvailabilityViewHolder.trainNameView.setSelected(true);
                seatAvailabilityViewHolder.fromStationView.setSelected(true);
                seatAvailabilityViewHolder.toStationView.setSelected(true);
                // Each weekday view is coloured with the settings colour when its running flag
                // compares equal to "Y" with the flag true, and with the hint colour otherwise; a
                // null flag takes the hint colour without calling equals. With runningMon "Y" and
                // runningTue "N", Monday is highlighted and Tuesday greyed.
                String str = availabilityQuery.runningSun;
                seatAvailabilityViewHolder.sunView.setTextColor((str == null || !StringUtils.equals(str, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                String str2 = availabilityQuery.runningMon;
                seatAvailabilityViewHolder.monView.setTextColor((str2 == null || !StringUtils.equals(str2, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                String str3 = availabilityQuery.runningTue;
                seatAvailabilityViewHolder.tueView.setTextColor((str3 == null || !StringUtils.equals(str3, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                String str4 = availabilityQuery.runningWed;
                seatAvailabilityViewHolder.wedView.setTextColor((str4 == null || !StringUtils.equals(str4, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                String str5 = availabilityQuery.runningThu;
                seatAvailabilityViewHolder.thuView.setTextColor((str5 == null || !StringUtils.equals(str5, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                String str6 = availabilityQuery.runningFri;
                seatAvailabilityViewHolder.friView.setTextColor((str6 == null || !StringUtils.equals(str6, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                String str7 = availabilityQuery.runningSat;
                seatAvailabilityViewHolder.satView.setTextColor((str7 == null || !StringUtils.equals(str7, "Y", true)) ? ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.txt_hint_color) : ((SeatAvailabilityViewActivity) multiTypeAdapter4.owner).getColor(R.color.settings));
                // The listener gets the holder and this row's query, so a quota change redraws the
                // classes of this train. The code passed first (1 here, 2 in case 4) goes with the
                // holder type passed after it.
                seatAvailabilityViewHolder.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(1, seatAvailabilityViewHolder, availabilityQuery));
                // Classes are filled for quota "GN" on every bind, so a reused holder starts from
                // the general quota for its new train rather than the classes of the previous row.
                seatAvailabilityViewHolder.showClasses(availabilityQuery, "GN");
                // Both buttons share one listener class and the same query; code 0 is used for the
                // live status button.
                seatAvailabilityViewHolder.liveStatusButton.setOnClickListener(new TrainClickListener((SeatAvailabilityViewActivity) multiTypeAdapter4.owner, availabilityQuery, 0));
                // Code 1 is used for the schedule button.
                seatAvailabilityViewHolder.scheduleButton.setOnClickListener(new TrainClickListener((SeatAvailabilityViewActivity) multiTypeAdapter4.owner, availabilityQuery, 1));
                return;
            case 4:
                TrainBtwnStsViewHolder trainBtwnStsViewHolder = (TrainBtwnStsViewHolder) recyclerHolder;
                MultiTypeAdapter multiTypeAdapter5 = trainBtwnStsViewHolder.adapter;
                // Same labelling as case 3: GN, TQ and LD labels come from the owner's locale
                // context on each bind.
                trainBtwnStsViewHolder.generalRadioButton.setText(((TrainBtwnStsActivity) multiTypeAdapter5.owner).getLocaleContext().getString(R.string.GN));
                trainBtwnStsViewHolder.tatkalRadioButton.setText(((TrainBtwnStsActivity) multiTypeAdapter5.owner).getLocaleContext().getString(R.string.TQ));
                trainBtwnStsViewHolder.ladiesRadioButton.setText(((TrainBtwnStsActivity) multiTypeAdapter5.owner).getLocaleContext().getString(R.string.LD));
                // Items come from the online between-stations screen's model_trains list.
                Object obj5 = ((TrainBtwnStsActivity) multiTypeAdapter5.owner).model_trains.get(i);
                AvailabilityQuery availabilityQuery2 = (AvailabilityQuery) obj5;
                trainBtwnStsViewHolder.trainNumberText.setText(availabilityQuery2.trainNumber);
                trainBtwnStsViewHolder.trainNameText.setText(availabilityQuery2.trainName);
                trainBtwnStsViewHolder.fromStationText.setText(availabilityQuery2.fromStationName);
                trainBtwnStsViewHolder.toStationText.setText(availabilityQuery2.toStationName);
                trainBtwnStsViewHolder.fromTimeText.setText(availabilityQuery2.departureTime);
                trainBtwnStsViewHolder.toTimeText.setText(availabilityQuery2.arrivalTime);
                // No distance or running days are shown in this row, unlike case 3, though both
                // read the same model class.
                trainBtwnStsViewHolder.timeDifferenceText.setText(availabilityQuery2.duration);
                trainBtwnStsViewHolder.fromStationText.setSelected(true);
                trainBtwnStsViewHolder.toStationText.setSelected(true);
                // Code 2 pairs this listener with the between-stations holder type.
                trainBtwnStsViewHolder.classRadioGroup.setOnCheckedChangeListener(new RadioChangeListener(2, trainBtwnStsViewHolder, availabilityQuery2));
                // The class section starts from the general quota on each bind, as in case 3.
                trainBtwnStsViewHolder.showClasses(availabilityQuery2, "GN");
                // The first MultiClickListener argument selects the owner type and action; each
                // case passes its own code (3, 4, 5, 7, 9, 10, 11, 12), and it must match the
                // owner cast passed next to it.
                trainBtwnStsViewHolder.itemView.setOnClickListener(new MultiClickListener(3, (TrainBtwnStsActivity) multiTypeAdapter5.owner, availabilityQuery2));
                return;
            case 5:
                TrainViewHolder trainViewHolder = (TrainViewHolder) recyclerHolder;
                // This holder is built without the adapter, so the owner is read from this.owner.
                Object obj6 = ((TrainOnStationActivity) owner).model_station_searches.get(i);
                StationSearchInfo stationSearchInfo = (StationSearchInfo) obj6;
                // The station name goes to the title and the station code to the subtitle.
                trainViewHolder.titleView.setText(stationSearchInfo.name);
                trainViewHolder.subtitleView.setText(stationSearchInfo.code);
                // Code 0 marks the online station screen; case 12 passes 1 for the offline one.
                // The row index is captured at bind time, as in case 1.
                trainViewHolder.itemView.setOnClickListener(new StationClickListener((TrainOnStationActivity) owner, i, 0));
                return;
            case 6:
                TrainOnStationViewHolder trainOnStationViewHolder = (TrainOnStationViewHolder) recyclerHolder;
                // Selected for marquee scrolling of long train names.
                MaterialTextView materialTextView3 = trainOnStationViewHolder.trainName;
                materialTextView3.setSelected(true);
                MultiTypeAdapter multiTypeAdapter6 = trainOnStationViewHolder.adapter;
                Object obj7 = ((TrainOnStationViewActivity) multiTypeAdapter6.owner).model_train.get(i);
                AvailabilityQuery availabilityQuery3 = (AvailabilityQuery) obj7;
                trainOnStationViewHolder.trainNo.setText(availabilityQuery3.trainNumber);
                // The platform number is shown as stored, with no "_" handling, unlike the three
                // time fields below.
                trainOnStationViewHolder.platformNo.setText(availabilityQuery3.platformNo);
                materialTextView3.setText(availabilityQuery3.trainName);
                MaterialTextView materialTextView4 = trainOnStationViewHolder.arrival;
                materialTextView4.setText(availabilityQuery3.scheduledArrivalTime);
                MaterialTextView materialTextView5 = trainOnStationViewHolder.departure;
                materialTextView5.setText(availabilityQuery3.scheduledDepartureTime);
                MaterialTextView materialTextView6 = trainOnStationViewHolder.delay;
                materialTextView6.setText(availabilityQuery3.delayTime);
                // The delay view is selected so long delay text can scroll.
                materialTextView6.setSelected(true);
                // "_" marks a missing value: the view is hidden with GONE, and any other
                // value, null included, shows it with VISIBLE. The visible branch is needed so
                // a reused holder hidden for an earlier row reappears.
                if (Objects.equals(availabilityQuery3.scheduledArrivalTime, "_")) {
                    materialTextView4.setVisibility(View.GONE);
                } else {
                    materialTextView4.setVisibility(View.VISIBLE);
                }
                if (Objects.equals(availabilityQuery3.scheduledDepartureTime, "_")) {
                    materialTextView5.setVisibility(View.GONE);
                } else {
                    materialTextView5.setVisibility(View.VISIBLE);
                }
                if (Objects.equals(availabilityQuery3.delayTime, "_")) {
                    materialTextView6.setVisibility(View.GONE);
                } else {
                    materialTextView6.setVisibility(View.VISIBLE);
                }
                // Code 4 pairs the listener with the trains-at-station view owner and this row's
                // query.
                trainOnStationViewHolder.itemView.setOnClickListener(new MultiClickListener(4, (TrainOnStationViewActivity) multiTypeAdapter6.owner, availabilityQuery3));
                return;
            case 7:
                TrainScheduleViewHolder trainScheduleViewHolder = (TrainScheduleViewHolder) recyclerHolder;
                // The holder is built without the adapter, so the owner comes from this.owner.
                Object obj8 = ((TrainScheduleActivity) owner).schedules.get(i);
                TrainInfo trainInfo = (TrainInfo) obj8;
                // Train number goes to the title and train name to the subtitle.
                trainScheduleViewHolder.titleView.setText(trainInfo.trainNo);
                trainScheduleViewHolder.subtitleView.setText(trainInfo.trainName);
                // Code 5 pairs the listener with the schedule search owner and the TrainInfo item.
                trainScheduleViewHolder.itemView.setOnClickListener(new MultiClickListener(5, (TrainScheduleActivity) owner, trainInfo));
                return;
            case 8:
                TrainRouteViewHolder trainRouteViewHolder = (TrainRouteViewHolder) recyclerHolder;
                MultiTypeAdapter multiTypeAdapter7 = trainRouteViewHolder.adapter;
                // Each row is one stop on the route, read from the schedule view owner's
                // model_trains list.
                Object obj9 = ((TrainScheduleViewActivity) multiTypeAdapter7.owner).model_trains.get(i);
                StationSchedule stationSchedule = (StationSchedule) obj9;
                // Unlike case 3, the distance is passed to Distance_KM as stored, without
                // String.valueOf.
                trainRouteViewHolder.distanceView.setText(((TrainScheduleViewActivity) multiTypeAdapter7.owner).getString(R.string.Distance_KM, stationSchedule.distance));
                trainRouteViewHolder.stationCodeView.setText(stationSchedule.stationCode);
                trainRouteViewHolder.stationNameView.setText(stationSchedule.stationName);
                Character ch = trainRouteViewHolder.dayPrefix;
                Integer num = stationSchedule.day;
                // Builds "(prefix, day)" and then removes every comma, bracket and space, leaving
                // the prefix followed by the day number; a prefix of X with day 2 gives "(X, 2)"
                // and then "X2". A null day becomes the text "null".
                trainRouteViewHolder.dayView.setText(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace("(" + ch + ", " + num + ")", ",", ""), "(", ""), ")", ""), " ", ""));
                // Arrival and departure are joined by " - ", so "10:05" and "10:10" show "10:05 -
                // 10:10"; a null time shows as "null".
                trainRouteViewHolder.timingView.setText(stationSchedule.arrivalTime + " - " + stationSchedule.departureTime);
                // Both the station name and the timing text are selected so they can scroll when
                // too long.
                trainRouteViewHolder.stationNameView.setSelected(true);
                trainRouteViewHolder.timingView.setSelected(true);
                return;
            case 9:
                TrainViewHolder searchResultViewHolder = (TrainViewHolder) recyclerHolder;
                // Rows come from the dialog's searchResults list, which setItems replaces for this
                // type.
                Object obj10 = ((StationSearchDialog) owner).searchResults.get(i);
                StationSearchInfo stationSearchInfo2 = (StationSearchInfo) obj10;
                searchResultViewHolder.titleView.setText(stationSearchInfo2.name);
                searchResultViewHolder.subtitleView.setText(stationSearchInfo2.code);
                // Code 7 pairs the listener with the station search dialog and this row's
                // StationSearchInfo.
                searchResultViewHolder.itemView.setOnClickListener(new MultiClickListener(7, (StationSearchDialog) owner, stationSearchInfo2));
                return;
            case 10:
                MaterialTrainViewHolder materialTrainViewHolder = (MaterialTrainViewHolder) recyclerHolder;
                Object obj11 = ((TrainScheduleDialog) owner).stations.get(i);
                StationSearchInfo stationSearchInfo3 = (StationSearchInfo) obj11;
                // The station name goes into the holder view named trainNo and the code into the
                // view named trainName.
                materialTrainViewHolder.trainNo.setText(stationSearchInfo3.name);
                materialTrainViewHolder.trainName.setText(stationSearchInfo3.code);
                // Code 9 pairs the listener with the schedule dialog and the chosen station.
                materialTrainViewHolder.itemView.setOnClickListener(new MultiClickListener(9, (TrainScheduleDialog) owner, stationSearchInfo3));
                return;
            case 11:
                StationRouteViewHolder stationRouteViewHolder = (StationRouteViewHolder) recyclerHolder;
                MultiTypeAdapter multiTypeAdapter8 = stationRouteViewHolder.adapter;
                // Offline between-stations rows read from the offline screen's model_trains list.
                Object obj12 = ((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).model_trains.get(i);
                AvailabilityQuery availabilityQuery4 = (AvailabilityQuery) obj12;
                stationRouteViewHolder.trainNo.setText(availabilityQuery4.trainNumber);
                stationRouteViewHolder.trainName.setText(availabilityQuery4.trainName);
                // This layout shows station codes, not the station names that cases 3 and 4 show.
                stationRouteViewHolder.fromStation.setText(availabilityQuery4.fromStationCode);
                stationRouteViewHolder.toStation.setText(availabilityQuery4.toStationCode);
                stationRouteViewHolder.fromTime.setText(availabilityQuery4.departureTime);
                stationRouteViewHolder.toTime.setText(availabilityQuery4.arrivalTime);
                // A running-days text shorter than seven characters throws
                // ArrayIndexOutOfBoundsException at the first missing weekday; the catch logs it,
                // the days before it are already styled and the later ones are left as the holder
                // had them. The click listener is set after the try, so it is attached either way.
                try {
                    // one "Y"/"N" character per weekday
                    String valueOf = String.valueOf(availabilityQuery4.runningDays);
                    // Splits the text into one-character strings, so "YNYYNNY" gives strArr[0] "Y"
                    // for Sunday through strArr[6] "Y" for Saturday.
                    String[] strArr = new String[valueOf.length()];
                    for (int i5 = 0; i5 < valueOf.length(); i5++) {
                        strArr[i5] = String.valueOf(valueOf.charAt(i5));
                    }
                    // A running day gets white text on the filled circle, any other value black
                    // text on the corner drawable; both branches set both properties so a reused
                    // holder drops the previous train's days.
                    if (StringUtils.equals(strArr[0], "Y", true)) {
                        stationRouteViewHolder.sunView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.sunView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.sunView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.sunView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                    if (StringUtils.equals(strArr[1], "Y", true)) {
                        stationRouteViewHolder.monView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.monView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.monView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.monView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                    if (StringUtils.equals(strArr[2], "Y", true)) {
                        stationRouteViewHolder.tueView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.tueView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.tueView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.tueView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                    if (StringUtils.equals(strArr[3], "Y", true)) {
                        stationRouteViewHolder.wedView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.wedView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.wedView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.wedView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                    if (StringUtils.equals(strArr[4], "Y", true)) {
                        stationRouteViewHolder.thuView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.thuView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.thuView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.thuView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                    if (StringUtils.equals(strArr[5], "Y", true)) {
                        stationRouteViewHolder.friView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.friView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.friView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.friView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                    // Saturday reads index 6; any characters after the seventh are not read.
                    if (StringUtils.equals(strArr[6], "Y", true)) {
                        stationRouteViewHolder.satView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorWhite));
                        stationRouteViewHolder.satView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle));
                    } else {
                        stationRouteViewHolder.satView.setTextColor(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getColor(R.color.colorBlack));
                        stationRouteViewHolder.satView.setBackground(((TrainBtwnStsActivity_offline) multiTypeAdapter8.owner).getDrawable(R.drawable.bg_primary_circle_corner));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 10 pairs the listener with the offline between-stations owner and this
                // row's query.
                stationRouteViewHolder.itemView.setOnClickListener(new MultiClickListener(10, (TrainBtwnStsActivity_offline) multiTypeAdapter8.owner, availabilityQuery4));
                return;
            case 12:
                app.offline.TrainViewHolder offlineStationViewHolder = (app.offline.TrainViewHolder) recyclerHolder;
                // The holder is built without the adapter, so the owner is read from this.owner.
                Object obj13 = ((TrainOnStationActivity_offline) owner).model_station_searches.get(i);
                StationSearchInfo stationSearchInfo4 = (StationSearchInfo) obj13;
                // Name goes into the view named trainNo and code into the view named trainName, as
                // in case 10.
                offlineStationViewHolder.trainNo.setText(stationSearchInfo4.name);
                offlineStationViewHolder.trainName.setText(stationSearchInfo4.code);
                // Code 1 marks the offline station screen for the shared StationClickListener; the
                // index is captured at bind time.
                offlineStationViewHolder.itemView.setOnClickListener(new StationClickListener((TrainOnStationActivity_offline) owner, i, 1));
                return;
            case 13:
                ActualTimeViewHolder actualTimeViewHolder = (ActualTimeViewHolder) recyclerHolder;
                MultiTypeAdapter multiTypeAdapter9 = actualTimeViewHolder.adapter;
                // Offline trains-at-station rows read from the owner's model_train list.
                Object obj14 = ((TrainOnStationViewActivity_offline) multiTypeAdapter9.owner).model_train.get(i);
                AvailabilityQuery availabilityQuery5 = (AvailabilityQuery) obj14;
                actualTimeViewHolder.trainNo.setText(availabilityQuery5.trainNumber);
                actualTimeViewHolder.trainName.setText(availabilityQuery5.trainName);
                // The plain arrival and departure times fill the views named actualArrival and
                // actualDeparture.
                actualTimeViewHolder.actualArrival.setText(availabilityQuery5.arrivalTime);
                // The next statement writes this row's runningInfo into a view held by the owner
                // screen, not in the row, so that view ends up with the value of the row bound
                // last.
                actualTimeViewHolder.actualDeparture.setText(availabilityQuery5.departureTime);
                ((MaterialTextView) ((TrainOnStationViewActivity_offline) multiTypeAdapter9.owner).actualTimeView.getValue()).setText(availabilityQuery5.runningInfo);
                // Code 11 pairs the listener with the offline trains-at-station owner.
                actualTimeViewHolder.itemView.setOnClickListener(new MultiClickListener(11, (TrainOnStationViewActivity_offline) multiTypeAdapter9.owner, availabilityQuery5));
                return;
            default:
                // Any type outside 0 to 13 lands here and is treated as the offline train schedule
                // screen.
                OfflineTrainScheduleViewHolder offlineTrainScheduleViewHolder = (OfflineTrainScheduleViewHolder) recyclerHolder;
                Object obj15 = ((TrainScheduleActivity_offline) owner).trains.get(i);
                AvailabilityQuery availabilityQuery6 = (AvailabilityQuery) obj15;
                // This case reads trainNo, while the other AvailabilityQuery cases read
                // trainNumber.
                offlineTrainScheduleViewHolder.trainNoText.setText(availabilityQuery6.trainNo);
                offlineTrainScheduleViewHolder.trainNameText.setText(availabilityQuery6.trainName);
                // Code 12 pairs the listener with the offline schedule owner and this row's query.
                offlineTrainScheduleViewHolder.itemView.setOnClickListener(new MultiClickListener(12, (TrainScheduleActivity_offline) owner, availabilityQuery6));
                return;
        }
    }

    /**
     * The layout and holder class are chosen by this.type alone; viewType is not read, so all rows
     * of one adapter share one holder class. Inflating with attachToRoot false lets the parent
     * supply layout params while RecyclerView attaches the view itself.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.type) {
            case 0:
                // The inflater comes from the owner's context field for some types and from
                // getLayoutInflater for others; both need the owner to be set up before rows are
                // created.
                View inflate = LayoutInflater.from(((CoachLocatorActivity) this.owner).context).inflate(R.layout.graphics_coach, recyclerView, false);
                return new CoachViewHolder(this, inflate);
            case 1:
                View inflate2 = LayoutInflater.from(((PNRActivity) this.owner).context).inflate(R.layout.graphics_pnr, recyclerView, false);
                return new PnrViewHolder(this, inflate2);
            case 2:
                View inflate3 = LayoutInflater.from(((PlatformLocatorActivity) this.owner).context).inflate(R.layout.graphics_platform_locator, recyclerView, false);
                return new PlatformViewHolder(this, inflate3);
            case 3:
                View inflate4 = ((SeatAvailabilityViewActivity) this.owner).getLayoutInflater().inflate(R.layout.graphics_seat_availability, recyclerView, false);
                return new SeatAvailabilityViewHolder(this, inflate4);
            case 4:
                View inflate5 = ((TrainBtwnStsActivity) this.owner).getLayoutInflater().inflate(R.layout.graphics_train_btwn_station, recyclerView, false);
                return new TrainBtwnStsViewHolder(this, inflate5);
            case 5:
                View inflate6 = LayoutInflater.from(((TrainOnStationActivity) this.owner).context).inflate(R.layout.graphics_train, recyclerView, false);
                // Holders created without the adapter are bound through this.owner, as in cases 5,
                // 7, 9, 10, 12 and the default.
                return new TrainViewHolder(inflate6);
            case 6:
                View inflate7 = LayoutInflater.from(((TrainOnStationViewActivity) this.owner).context).inflate(R.layout.graphics_trains_on_station, recyclerView, false);
                return new TrainOnStationViewHolder(this, inflate7);
            case 7:
                // graphics_train is shared by types 5, 7, 9, 10, 12 and the default, each wrapped
                // in a different holder class.
                View inflate8 = ((TrainScheduleActivity) this.owner).getLayoutInflater().inflate(R.layout.graphics_train, recyclerView, false);
                return new TrainScheduleViewHolder(inflate8);
            case 8:
                View inflate9 = ((TrainScheduleViewActivity) this.owner).getLayoutInflater().inflate(R.layout.graphics_trains_route, recyclerView, false);
                return new TrainRouteViewHolder(this, inflate9);
            case 9:
                // The dialog's getActivity result feeds the inflater, so the dialog must be
                // attached to an activity when rows are created.
                View inflate10 = LayoutInflater.from(((StationSearchDialog) this.owner).getActivity()).inflate(R.layout.graphics_train, recyclerView, false);
                return new TrainViewHolder(inflate10);
            case 10:
                View inflate11 = LayoutInflater.from(((TrainScheduleDialog) this.owner).getActivity()).inflate(R.layout.graphics_train, recyclerView, false);
                return new MaterialTrainViewHolder(inflate11);
            case 11:
                View inflate12 = ((TrainBtwnStsActivity_offline) this.owner).getLayoutInflater().inflate(R.layout.graphics_train_btwn_station_offline, recyclerView, false);
                return new StationRouteViewHolder(this, inflate12);
            case 12:
                View inflate13 = LayoutInflater.from(((TrainOnStationActivity_offline) this.owner).context).inflate(R.layout.graphics_train, recyclerView, false);
                return new app.offline.TrainViewHolder(inflate13);
            case 13:
                View inflate14 = LayoutInflater.from(((TrainOnStationViewActivity_offline) this.owner).context).inflate(R.layout.graphics_trains_on_station_offline, recyclerView, false);
                return new ActualTimeViewHolder(this, inflate14);
            // Matches the default bind case: any type outside 0 to 13 inflates the offline
            // schedule row.
            default:
                View inflate15 = ((TrainScheduleActivity_offline) this.owner).getLayoutInflater().inflate(R.layout.graphics_train, recyclerView, false);
                return new OfflineTrainScheduleViewHolder(inflate15);
        }
    }

    /**
     * Sizes are read from the owner's list on each call with no cache, so a changed list shows
     * once a notify method is called; a null list field throws NullPointerException here.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((CoachLocatorActivity) this.owner).model_coaches.size();
            case 1:
                return ((PNRActivity) this.owner).pnrList.size();
            case 2:
                return ((PlatformLocatorActivity) this.owner).model_platform.size();
            case 3:
                return ((SeatAvailabilityViewActivity) this.owner).model_trains.size();
            case 4:
                return ((TrainBtwnStsActivity) this.owner).model_trains.size();
            case 5:
                return ((TrainOnStationActivity) this.owner).model_station_searches.size();
            case 6:
                return ((TrainOnStationViewActivity) this.owner).model_train.size();
            case 7:
                return ((TrainScheduleActivity) this.owner).schedules.size();
            case 8:
                return ((TrainScheduleViewActivity) this.owner).model_trains.size();
            case 9:
                return ((StationSearchDialog) this.owner).searchResults.size();
            case 10:
                return ((TrainScheduleDialog) this.owner).stations.size();
            case 11:
                return ((TrainBtwnStsActivity_offline) this.owner).model_trains.size();
            case 12:
                return ((TrainOnStationActivity_offline) this.owner).model_station_searches.size();
            case 13:
                return ((TrainOnStationViewActivity_offline) this.owner).model_train.size();
            // Any type outside 0 to 13 counts the offline schedule owner's trains list, in step
            // with the other two default branches.
            default:
                return ((TrainScheduleActivity_offline) this.owner).trains.size();
        }
    }

    /**
     * Stores the given list on the owner by reference and redraws every row; later changes the
     * caller makes to that list show on the next notify. Only types 5 and 9 have owners with a
     * list this method sets.
     */
    public final void setItems(ArrayList arrayList) {
        switch (this.type) {
            // Replaces the online station search screen's list.
            case 5:
                ((TrainOnStationActivity) this.owner).model_station_searches = arrayList;
                notifyDataSetChanged();
                return;
            // Every other type casts the owner to StationSearchDialog, so it works for type 9 and
            // throws ClassCastException for any owner of another class.
            default:
                ((StationSearchDialog) this.owner).searchResults = arrayList;
                notifyDataSetChanged();
                return;
        }
    }
}
