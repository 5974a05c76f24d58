// Stand-in for the video editor kit's MainViewModel: the draft projects as LiveData.
package com.huawei.hms.videoeditor.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;

import java.util.List;

public class MainViewModel extends AndroidViewModel {
    private final MutableLiveData<List<HVEProject>> draftProjects = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<HVEProject>> getDraftProjects() {
        return draftProjects;
    }

    /**
     * Reloads the drafts, newest first, into getDraftProjects.
     */
    public void initDraftProjects() {
        List<HVEProject> list = HVEProjectManager.getProjects(getApplication());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            draftProjects.setValue(list);
        } else {
            draftProjects.postValue(list);
        }
    }
}
