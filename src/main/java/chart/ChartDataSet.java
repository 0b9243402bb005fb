package chart;

/** One data set the chart draws: bars (BarDataSet) or a line (SeriesData). */
public interface ChartDataSet {
}
