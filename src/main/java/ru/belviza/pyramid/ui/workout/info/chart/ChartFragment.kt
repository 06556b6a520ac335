/*
 * Shows one workout's steps as a fixed, non-interactive bar chart, with completed steps
 * highlighted. onCreate reads the workout number from the arguments, onViewCreated configures the
 * chart and then asks the presenter to load data for that number. showSteps, showContent and
 * showError implement ChartView and are the entry points for the results. The ViewFlipper switches
 * between the chart at child 0 and the error view at child 1.
 */
package ru.belviza.pyramid.ui.workout.info.chart

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import javax.inject.Inject
import ru.belviza.pyramid.mvp.BaseFragment
import ru.pyramid.burpee.R

class ChartFragment : BaseFragment(), ChartView {

    @BindView(R.id.viewFlipper)
    lateinit var viewFlipper: ViewFlipper

    @BindView(R.id.barChart)
    lateinit var barChart: BarChart

    @Inject
    lateinit var presenter: ChartPresenter

    /**
     * Stays -1 when the fragment has no arguments, and is then passed unchanged to loadChart.
     */
    private var workoutNum = -1

    override fun getLayoutResId(): Int {
        return R.layout.fragment_chart
    }

    override fun injectDependencies() {
        presenter.attachView(this)
    }

    override fun releaseDependencies() {
        presenter.detachView()
    }

    override fun releaseViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            workoutNum = arguments!!.getInt(ARG_WORKOUT_NUM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The axis and interaction settings are applied before any data can be set by showSteps.
        setupChart()
        presenter.loadChart(workoutNum)
    }

    private fun setupChart() {
        val leftAxis = barChart.axisLeft
        leftAxis.isEnabled = true
        // A minimum of 0 and a granularity of 1 make bars start at zero with whole-number steps,
        // even though the labels are hidden.
        leftAxis.axisMinimum = 0f
        leftAxis.isGranularityEnabled = true
        leftAxis.granularity = 1f
        leftAxis.setDrawLimitLinesBehindData(true)
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)

        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false

        val xAxis = barChart.xAxis
        xAxis.isEnabled = false

        val legend = barChart.legend
        legend.isEnabled = false

        val desc = barChart.description
        desc.isEnabled = false

        barChart.setDrawValueAboveBar(false)
        barChart.setFitBars(true)
        barChart.minOffset = 10f
        // With touch off, taps cannot change the highlights that showSteps sets.
        barChart.setTouchEnabled(false)
        barChart.setPinchZoom(false)
        barChart.setScaleEnabled(false)
        barChart.isDragEnabled = false
        barChart.isDoubleTapToZoomEnabled = false
    }

    override fun showContent() {
        viewFlipper.displayedChild = 0
    }

    override fun showError() {
        viewFlipper.displayedChild = 1
    }

    override fun showSteps(data: List<ChartStep>, highlighted: Boolean) {
        val barEntries = arrayListOf<BarEntry>()
        val highlightValues = arrayListOf<Highlight>()
        // Each step's num becomes the bar's x and its value becomes the bar's y. Completed steps
        // also get a Highlight at the same point.
        data.forEach {
            val index = it.num
            val value = it.value
            barEntries.add(BarEntry(index.toFloat(), value.toFloat()))

            if (it.isCompleted) {
                // Data set index 0 refers to the single BarDataSet built below.
                highlightValues.add(Highlight(index.toFloat(), value.toFloat(), 0))
            }
        }

        val dataSet = BarDataSet(barEntries, null)
        val color1 = ContextCompat.getColor(activity!!, R.color.grey)
        // Highlighted bars are gold when the highlighted flag is set, and accent otherwise. They
        // are drawn over the grey bars at alpha 170.
        val color2 = ContextCompat.getColor(activity!!, if (highlighted) R.color.gold else R.color.accent)
        val color3 = ContextCompat.getColor(activity!!, R.color.text_black_2)
        val fontMedium = Typeface.createFromAsset(resources.assets, getString(R.string.font_medium))

        dataSet.setColor(color1, 200)
        dataSet.highLightColor = color2
        dataSet.highLightAlpha = 170
        dataSet.valueTextColor = color3
        dataSet.valueTypeface = fontMedium
        // Text shrinks as the bar count grows. For example, 5 entries give 20f, 12 give 14f, and
        // 20 or more give 10f. An empty list gets 26f.
        dataSet.valueTextSize = when {
            dataSet.entryCount < 2 -> 26f
            dataSet.entryCount < 4 -> 22f
            dataSet.entryCount < 6 -> 20f
            dataSet.entryCount < 8 -> 18f
            dataSet.entryCount < 10 -> 16f
            dataSet.entryCount < 15 -> 14f
            dataSet.entryCount < 20 -> 12f
            else -> 10f
        }
        dataSet.valueFormatter = WholeNumberFormatter.INSTANCE

        val barData = BarData(dataSet)
        // Each bar fills 0.95 of one x unit.
        barData.barWidth = 0.95f
        barChart.data = barData
        // Highlights are applied after the data is set so that they match existing entries.
        // animateY then grows the bars over 750 ms.
        barChart.highlightValues(highlightValues.toTypedArray())
        barChart.animateY(750)
    }

    companion object Factory {

        private const val ARG_WORKOUT_NUM = "ARG_WORKOUT_NUM"

        fun newInstance(workoutNum: Int): ChartFragment {
            val fragment = ChartFragment()
            val args = Bundle()
            // Storing the number in the arguments Bundle keeps it across fragment recreation,
            // where onCreate reads it back.
            args.putInt(ARG_WORKOUT_NUM, workoutNum)
            fragment.arguments = args
            return fragment
        }

    }

}
