package app.adapters

import android.content.Intent
import android.view.View
import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity
import com.briteno.checkpnrstatusonline.Activity.SeatMapViewActivity

/**
 * Opens the seat map view for the coach at the given position.
 */
class SeatCoachClickListener(
    val activity: SeatMapActivity,
    val position: Int,
    val adapter: SeatCoachAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The `!!` throws if the activity reference is null. The coach is read from the adapter at
        // click time, so position must still be in range of adapter.subtitles.
        val activity2 = activity.activity!!
        val intent = Intent(activity2, SeatMapViewActivity::class.java).apply {
            // The index and the coach are both sent, so the view can tell which coach in the list
            // it is showing.
            putExtra("selected_position", position)
            putExtra("selected_coach", adapter.subtitles[position])
        }
        activity.startActivity(intent)
    }
}
