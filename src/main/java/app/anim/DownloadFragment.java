/*
 * Lists downloaded .mp4 videos that have a matching stored entry, for the fragment's current
 * category. setupViews builds the views and starts LoadFilesTask. The task loads the category's
 * stored items on the main thread, walks the Video_Status folder on external storage in the
 * background, keeps items whose thumbnail text appears in a file path, and hands them to a
 * DownloadAdapter. setUserVisibleHint rebuilds the fragment when the stored list's size differs
 * from the one last loaded, and the lists files, videos and matched are fields shared between the
 * fragment and the task.
 */
package app.anim;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvilix.allvideostatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import app.core.NetworkUtils;
import app.data.DownloadStore;
import app.model.DownloadItem;
import app.ui.adapters.DownloadAdapter;

public class DownloadFragment extends Fragment {

    public String category;
    public String categoryAlt;
    public String categoryDefault;
    public List<DownloadItem> videos;
    public List<DownloadItem> filteredVideos;
    public List<DownloadItem> matched;
    public List<File> files;
    public DownloadStore database;
    public TextView textView;
    public String folderPath;
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;
    public FrameLayout loadingView;
    public ProgressBar progressBar;
    /**
     * Zero means the next setupViews call shows no loading overlay. setupViews then sets it to 1,
     * and setUserVisibleHint resets it to 0 before a rebuild, so the rebuilt view also skips the
     * overlay.
     */
    public int loadCount;
    public FloatingActionButton fab;

    public DownloadFragment() {
        category = "0";
        categoryAlt = "1";
        categoryDefault = "0";
        loadCount = 0;
    }

    public static String getCategory(DownloadFragment fragment) {
        return fragment.category;
    }

    public static void setCategory(DownloadFragment fragment, String category) {
        fragment.category = category;
    }

    public static FloatingActionButton getFab(DownloadFragment fragment) {
        return fragment.fab;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps the base Fragment's visibility bookkeeping. Becoming visible while the state is
        // below 3, with the fragment added and created, runs any deferred start. The following
        // lines record the hint and defer the start while the fragment is hidden.
        if(!mUserVisibleHint && isVisibleToUser && mState < 3 && mFragmentManager != null && isAdded() && mIsCreated) {
            mFragmentManager.performPendingDeferredStart(this);
        }
        mUserVisibleHint = isVisibleToUser;
        mDeferStart = mState < 3 && !isVisibleToUser;
        if(mSavedFragmentState != null) {
            mSavedUserVisibleHint = isVisibleToUser;
        }
        // Rebuild the fragment when the stored list no longer matches the shown one. Before the
        // view is made there is nothing shown yet, and setupViews loads the list then.
        if(isVisibleToUser && database != null){
            loadCount = 0;
            // database is only set by setupViews, which also sets videos, so videos is not null
            // here. Only sizes are compared, so a changed list of the same length causes no
            // rebuild.
            filteredVideos = database.loadFiltered(category);
            if(filteredVideos.size() != videos.size()){
                // Detaching and re-attaching destroys and recreates the view, so onCreateView and
                // setupViews run again with loadCount at 0.
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.detach(this);
                mFragmentTransaction.attach(this);
                mFragmentTransaction.commit();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dwnld, container, false);

        loadingView = (FrameLayout)v.findViewById(R.id.loding_view);
        loadingView.setVisibility(View.GONE);
        fab = v.findViewById(R.id.fab_sub_category);
        fab.setOnClickListener(new ViewToggleListener(this, v));
        setupViews(v, category);
        return v;
    }

    public void setupViews(View view, String cat){
        loadingView = (FrameLayout)view.findViewById(R.id.loding_view);
        progressBar = (ProgressBar)view.findViewById(R.id.progressbar_sub_category);

        // The loading overlay is only shown on reloads, not on the first setup
        if(loadCount == 0) {
            loadCount = 1;
        }else {
            loadingView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.visiblity_gone);
            loadingView.startAnimation(anim);

            new Handler().postDelayed(new HideViewTask(this), 1000);
        }

        new NetworkUtils(getActivity());
        database = new DownloadStore(getActivity());
        files = new ArrayList<File>();
        videos = new ArrayList<DownloadItem>();
        matched = new ArrayList<DownloadItem>();
        folderPath = Environment.getExternalStorageDirectory()+"/Video_Status/";
        textView = (TextView)view.findViewById(R.id.textView_sub_category);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView_sub_category);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager;

        if(cat.equalsIgnoreCase("0")) {
            layoutManager = new GridLayoutManager(getActivity(), 2);
        }else {
            layoutManager = new LinearLayoutManager(getActivity());
        }

        recyclerView.setLayoutManager(layoutManager);
        progressBar.setVisibility(View.GONE);

        new LoadFilesTask().execute();
    }

    /**
     * Walks the folder breadth first with a queue: directories add their entries, and names ending
     * in ".mp4" (case-sensitive) are appended to the shared files list, which is also what is
     * returned. If a listing fails, for example listFiles returning null for a missing folder, the
     * exception is logged and the files found so far are kept.
     */
    public final List<File> scanVideos(File sourceDir) {
        List<File> videos = files;
        try {
            Queue<File> filesToScan = new LinkedList<File>();
            filesToScan.addAll(Arrays.asList(sourceDir.listFiles()));
            while (!filesToScan.isEmpty()) {
                File f = filesToScan.remove();
                if (f.isDirectory()) {
                    filesToScan.addAll(Arrays.asList(f.listFiles()));
                }else if (f.getName().endsWith(".mp4")) {
                    videos.add(f);
                }
            }
        }catch (Exception e) {
            Log.d("error", e.toString() );
        }
        return videos;
    }

    // Keeps stored items whose file still exists and removes the others from the store
    private List<DownloadItem> matchVideos(List<File> files) {
        // Worked example with files a/x.mp4 and a/y.mp4. An item whose thumbnail is "y" fails at j
        // = 0, which is not the last index, then matches at j = 1 and is kept. An item with "z"
        // reaches j = 1 unmatched and is removed by title. With no files the inner loop never
        // runs, so nothing is kept or removed.
        for(int i = 0; i < videos.size(); i++) {
            for(int j = 0; j < files.size(); j++) {
                if (files.get(j).toString().contains(videos.get(i).thumbnail)) {
                    matched.add(videos.get(i));
                    break;
                }else {
                    if(j == files.size()-1)
                        database.removeItem(videos.get(i).title);
                }
            }
        }
        return matched;
    }

    @SuppressLint("StaticFieldLeak")
    class LoadFilesTask extends AsyncTask<String, Void, String> {

        public LoadFilesTask() { }

        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.GONE);
            // The old lists are cleared on the main thread, then videos is replaced by the
            // category's stored items before the background scan starts.
            videos.clear();
            files.clear();
            matched.clear();
            videos = database.loadFiltered(category);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            File sourceDir = new File(folderPath);
            // Both calls fill the fragment's fields rather than using return values, so
            // onPostExecute reads the result from matched.
            scanVideos(sourceDir);
            matchVideos(files);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            // An empty result shows the text view over an empty list.
            if(matched.size() == 0) {
                textView.setVisibility(View.VISIBLE);
                // This empty adapter is not kept in the adapter field, which only holds an adapter
                // for a non-empty list.
                recyclerView.setAdapter(new DownloadAdapter(getActivity(), matched, category));
            }else {
                textView.setVisibility(View.GONE);
                adapter = new DownloadAdapter(getActivity(), matched, category);
                recyclerView.setAdapter(adapter);
            }
            progressBar.setVisibility(View.GONE);
            super.onPostExecute(s);
        }
    }
}
