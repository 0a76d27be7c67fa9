/*
 * Writes a category's lock flag in the background. Once start() is called, run parses the
 * category's string id and hands it, with the model's current flag, to the repository held by the
 * view model.
 */
package com.velvenor.app.ui.lock;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.newLive.LiveViewModel;

/**
 * Stores a category's lock flag, already set on the model by the caller, in the database off the
 * UI thread.
 */
public class UnlockCategoryTask extends Thread {
    public final LiveViewModel viewModel;
    public final LiveCategoriesModel category;

    public UnlockCategoryTask(LiveViewModel viewModel, LiveCategoriesModel category) {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public void run() {
        // The flag is read from the model when run executes, not at construction, so a later
        // change made before start() is what gets written.
        viewModel.channelRepository.updateLiveCategoryLock(Integer.parseInt(category.getCategoryId()), category.isLocked());
    }
}
