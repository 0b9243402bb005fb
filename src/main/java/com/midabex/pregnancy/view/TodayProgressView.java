/*
 * Shows today's task progress as an icon, a message, a "done of total" text and a progress bar.
 * All of these come from one TaskSummary passed to the public setIcon. The total is the size of
 * the remaining list plus the done count.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.fragments.tasks.TaskRepository;
import com.midabex.pregnancy.fragments.tasks.TaskSummary;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

public class TodayProgressView extends FrameLayout {
    private final TextView description;
    private final ImageView icon;
    private final TextView doneCount;
    private final ProgressBar progressBar;
    private final AnalyticsTracker taskService;
    private TaskRepository taskRepository;


    public TodayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        taskService = AnalyticsTracker.getInstance(context);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View taskView = inflater.inflate(R.layout.todays_tasks_view, this, true);

        taskRepository = TaskRepository.getInstance(context);

        description = (TextView) taskView.findViewById(R.id.description);
        icon = (ImageView) taskView.findViewById(R.id.tasks_img);
        doneCount = (TextView) taskView.findViewById(R.id.done_tasks);
        progressBar = (ProgressBar) taskView.findViewById(R.id.tasks_progress_bar);
    }

    public void setIcon(final TaskSummary summary) {
        // With 3 remaining and 5 done, the total is 8. The text then formats 5 and 8, the bar
        // shows 5 of 8, and the cubes icon and "do more" message are used.
        int remaining = summary.getRemainingTasks().size();
        int totalCount = remaining + summary.getDoneCount();

        // Zero remaining counts as all done even when the total is zero. The trophy is then shown
        // and the bar has a max of 0.
        boolean allTasksRead = remaining == 0;

        setIcon(allTasksRead);
        setDescription(allTasksRead);
        setProgress(totalCount, remaining);
        setDoneText(totalCount, remaining);
    }

    private void setIcon(boolean allTasksRead) {
        int resource = allTasksRead ? R.drawable.trophy : R.drawable.cubes;
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), resource));
    }

    private void setDescription(boolean allTasksRead) {
        final int description_resource = allTasksRead ? R.string.tasks_all_done : R.string.tasks_do_more;
        description.setText(description_resource);
    }

    private void setDoneText(int totalCount, int remaining) {
        // The format string receives the done count first and the total second.
        doneCount.setText(String.format(getContext().getString(R.string.tasks_done),
                totalCount - remaining, totalCount));
    }

    private void setProgress(int totalTasks, int remaining) {
        // Max is set before progress because ProgressBar clamps progress to the current max.
        // Setting progress first against an old, smaller max would cut it short.
        progressBar.setMax(totalTasks);
        progressBar.setProgress(totalTasks - remaining);
    }

}
