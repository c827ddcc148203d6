/*
 * Runs the app's home screen: creation reads saved preferences, starts ad loading, may show a
 * first-run language picker and a rate prompt, then wraps the layout in a sliding side menu and
 * links a four-page ViewPager to a TabLayout with animated icons. The preferences file "rate_us"
 * holds the state shared by the language dialog, the rate dialog and the first-run flags, and both
 * dialog methods reopen it before reading. Every listener is built with this activity passed in,
 * and public methods, public fields and static accessors give those listeners a way back into it.
 * The static fields outlive one activity object and point at whatever the most recent onCreate
 * stored.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.CompositeTransformation;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation;
import com.yarolegovich.slidingrootnav.util.ActionBarToggleAdapter;
import com.yarolegovich.slidingrootnav.util.DrawerListenerAdapter;
import com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.listeners.HomeShareCallback;
import app.listeners.HomeDialogDismisser;
import app.listeners.HomeAdListener;
import app.listeners.HomeDialogDismissClick;
import app.listeners.HomeSaveClick;
import app.listeners.RatePromptButtonListener;
import app.listeners.RatingBarChangeListener;
import app.listeners.DismissDialogListener;
import app.listeners.LanguageSaveListener;
import app.listeners.LanguageToggleListener;
import app.listeners.TabSelectListener;
import app.listeners.LangCardToggleL;
import app.listeners.LangCardToggleM;
import app.listeners.LangCardToggleN;
import app.listeners.LangCardToggleO;
import app.listeners.LangCardToggleP;
import app.listeners.LangToggleQ;
import app.listeners.LangToggleR;
import app.listeners.LangToggleS;
import app.listeners.ActhomeConfigResponse;
import app.listeners.ActhomeErrorListener;
import app.listeners.OpenBackActivityClick;
import app.listeners.PackageHeaderRequest;
import app.listeners.FavoriteOpenListener;
import app.listeners.HomeActionClick;
import app.listeners.HomeAdListener2;
import app.listeners.HomeTabSelectedListener;
import app.listeners.AppListResponse3;
import app.listeners.HomeErrorListener;
import app.listeners.PackageHeaderRequest2;
import app.model.ItemBinder;
import app.model.OptionItem;
import app.model.VideoData;
import app.ui.adapters.HomePagerAdapter;
import app.ui.adapters.OptionListAdapter;
import support.outline.AdLoader;

import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home activity holding the tab pager, the side menu, the language and rate dialogs, and
 * back-press ad handling.
 */
public class acthome extends AppCompatActivity {
    public SharedPreferences prefs;
    /**
     * Static, so the list is shared by every acthome object and kept across activity recreation
     * for the life of the process.
     */
    public static ArrayList<VideoData> items = new ArrayList<>();
    public static int pendingCount = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] titles;
    public Drawable[] icons;
    public int[] titleIds;
    public SlidingRootNav drawerMenu;
    /**
     * Set in onCreate, so it refers to the most recently created acthome, or null before the first
     * one.
     */
    public static acthome instance;
    /**
     * Stays null until setOnTabSelectedListener is called; getTabListener returns it as is, so
     * callers must allow for null.
     */
    public OnTabSelectedListener tabListener;
    public ImageView langButton;
    /**
     * Nine names, as many as the nine language cards lang1 to lang9 and the nine selectedLang
     * fields.
     */
    public String languages[] = {"Hindi", "Punjabi", "Gujarati", "Marathi", "Tamil", "Telugu", "Kannada", "Bhojpuri", "Haryanvi"};
    public ImageView likeButton;
    public ImageView rateButton;
    public ImageView adsButton;
    public TextView titleView;
    /**
     * Mode codes passed to showRateDialog: 1 turns "Not now" into "Exit", 0 is the launch check
     * gated by saved flags, and 2 keeps the rate card visible even after a rating was saved.
     */
    public int exitAction = 1;
    public int homeAction = 0;
    public int rateAction = 2;
    /**
     * Static copy of the saved string under key "langkkkkk", read in onCreate with an empty-string
     * default.
     */
    public static String language;
    public static InterstitialAd interstitialAd;
    /**
     * One flag per language card, 1 when selected; showLanguageDialog resets all nine to 0 and
     * then sets them from the saved values.
     */
    public int selectedLang1 = 0;
    public int selectedLang2 = 0;
    public int selectedLang3 = 0;
    public int selectedLang4 = 0;
    public int selectedLang5 = 0;
    public int selectedLang6 = 0;
    public int selectedLang7 = 0;
    public int selectedLang8 = 0;
    public int selectedLang9 = 0;

    public acthome() {
        // Four string ids, the same count as the four tabs built in onCreate.
        this.titleIds = new int[]{R.string.app_name, R.string.category, R.string.popular, R.string.download};
    }

    /**
     * Starts the tab's icon animation in place; nothing happens for a null tab or a drawable that
     * is not Animatable, and any exception is printed and swallowed.
     */
    public final void startTabIconAnimation(TabLayout.Tab tab) {
        if (tab != null) {
            try {
                Drawable drawable = tab.icon;
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one side-menu row from the icons and titles arrays at the same index, so onCreate
     * must fill both arrays before calling it and each must have an entry at that position. Normal
     * state uses the primary color and selected state the accent color, for both icon and text.
     */
    public final ItemBinder createListItem(int position) {
        OptionItem item = new OptionItem(icons[position], titles[position]);
        item.iconColor = ContextCompat.getColor(this, R.color.colorPrimary);
        item.textColor = ContextCompat.getColor(this, R.color.colorPrimary);
        item.selectedIconColor = ContextCompat.getColor(this, R.color.colorAccent);
        item.selectedTextColor = ContextCompat.getColor(this, R.color.colorAccent);
        return item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);
        // Stored before the dialogs and ad requests below, so listeners they create can reach this
        // activity through the static field.
        instance = this;
        prefs = getSharedPreferences("rate_us", MODE_PRIVATE);
        language = prefs.getString("langkkkkk", "");
        // Kept in a static field so onBackPressed can check whether the ad has loaded.
        interstitialAd = AdLoader.loadInterstitial(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        loadBannerAd();
        // Mode 0 shows the dialog only on the very first run, when "is_first_time" is still 0;
        // later launches build it without showing it.
        showLanguageDialog(0);
        if (actsplsh.appTag == null) {
            // A second config request to the same ads URL, sent only when the splash activity left
            // appTag null.
            loadFallbackAd();
        }
        // Launch check: the first launch only records "is_open_first", and later launches show the
        // prompt until "rating_apply" is 1.
        showRateDialog(homeAction);
        langButton = (ImageView) findViewById(R.id.lang);
        langButton.setOnClickListener(new TabSelectListener(this));
        likeButton = (ImageView) findViewById(R.id.like_frag);
        rateButton = (ImageView) findViewById(R.id.rate_us);
        adsButton = (ImageView) findViewById(R.id.ads);
        adsButton.setClickable(true);
        // The shake animation draws attention to the ads button as soon as the screen opens.
        adsButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
        adsButton.setOnClickListener(new OpenBackActivityClick(this));
        likeButton.setOnClickListener(new FavoriteOpenListener(this));
        rateButton.setOnClickListener(new HomeActionClick(this));
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Wrap the content view in the sliding root layout that carries the left menu
        SlidingRootNavBuilder builder = new SlidingRootNavBuilder(this);
        builder.toolbar = mToolbar;
        builder.isMenuOpened = false;
        builder.isContentClickableWhenMenuOpened = false;
        // With saved state present, the menu is not opened below even if isMenuOpened were true.
        builder.savedState = savedInstanceState;
        builder.menuLayoutRes = R.layout.menu_left_drawer;
        if (builder.contentView == null) {
            builder.contentView = (ViewGroup) builder.activity.findViewById(android.R.id.content);
        }
        // The root content view must hold exactly one child, the inflated act_home layout, because
        // that single child is moved into the sliding layout; any other count throws before any
        // view is changed.
        if (builder.contentView.getChildCount() != 1) {
            throw new IllegalStateException(builder.activity.getString(com.yarolegovich.slidingrootnav.R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentRoot = builder.contentView;
        View contentView = contentRoot.getChildAt(0);
        // The content child is detached first so it can be re-parented inside rootLayout without
        // already having a parent.
        contentRoot.removeAllViews();
        SlidingRootNavLayout rootLayout = new SlidingRootNavLayout(builder.activity);
        rootLayout.setId(com.yarolegovich.slidingrootnav.R.id.srn_root_layout);
        // With no transformations configured, dragging open the menu shrinks the content to 65%
        // scale and raises it by 8 dp.
        rootLayout.setRootTransformation(builder.transformations.isEmpty()
                ? new CompositeTransformation(Arrays.asList(new RootTransformation[]{new ScaleTransformation(0.65F), new ElevationTransformation(builder.dpToPx(8))}))
                : new CompositeTransformation(builder.transformations));
        rootLayout.setMaxDragDistance(builder.dragDistance);
        rootLayout.setGravity(builder.gravity);
        rootLayout.setRootView(contentView);
        rootLayout.setContentClickableWhenMenuOpened(builder.isContentClickableWhenMenuOpened);
        for (DragListener dragListener : builder.dragListeners) {
            rootLayout.addDragListener(dragListener);
        }
        for (DragStateListener stateListener : builder.dragStateListeners) {
            rootLayout.addDragStateListener(stateListener);
        }
        if (builder.menuView == null) {
            if (builder.menuLayoutRes == 0) {
                throw new IllegalStateException(builder.activity.getString(com.yarolegovich.slidingrootnav.R.string.srn_ex_no_menu_view));
            }
            // Inflated against rootLayout for layout params but not attached, since it is added by
            // hand below in a set order.
            builder.menuView = LayoutInflater.from(builder.activity).inflate(builder.menuLayoutRes, rootLayout, false);
        }
        View menuView = builder.menuView;
        if (builder.toolbar != null) {
            // The adapter makes rootLayout look like a drawer layout, so the standard
            // ActionBarDrawerToggle can drive the toolbar's hamburger icon.
            ActionBarToggleAdapter drawerLayoutAdapter = new ActionBarToggleAdapter(builder.activity);
            drawerLayoutAdapter.setAdaptee(rootLayout);
            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(builder.activity, drawerLayoutAdapter, builder.toolbar, com.yarolegovich.slidingrootnav.R.string.srn_drawer_open, com.yarolegovich.slidingrootnav.R.string.srn_drawer_close);
            // Sets the arrow to 1.0 when the adaptee reports open and 0.0 when closed, so the icon
            // matches the starting menu state.
            drawerToggle.setPosition(drawerToggle.mDrawerLayout.isDrawerOpen(8388611) ? 1.0F : 0.0F);
            if (drawerToggle.mDrawerIndicatorEnabled) {
                DrawerArrowDrawable arrowDrawable = drawerToggle.mSlider;
                int descriptionRes = drawerToggle.mDrawerLayout.isDrawerOpen(8388611) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
                // The warning is logged at most once, because mWarnedForDisplayHomeAsUp is set to true right
                // after it.
                if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
                    Log.w("ActionBarDrawerToggle",
                            "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                    drawerToggle.mWarnedForDisplayHomeAsUp = true;
                }
                drawerToggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);
            }
            // One adapter is registered for both drag progress and drag state, so the toolbar icon
            // tracks the menu as it slides and settles.
            DrawerListenerAdapter toggleListener = new DrawerListenerAdapter(drawerToggle, menuView);
            rootLayout.addDragListener(toggleListener);
            rootLayout.addDragStateListener(toggleListener);
        }
        HiddenMenuClickConsumer menuHost = new HiddenMenuClickConsumer(builder.activity);
        menuHost.setMenuHost(rootLayout);
        // Children are added in drawing order: menu at the bottom, click consumer in the middle,
        // content on top, so the content covers the menu until it is slid aside.
        rootLayout.addView(menuView);
        rootLayout.addView(menuHost);
        rootLayout.addView(contentView);
        contentRoot.addView(rootLayout);
        if (builder.savedState == null && builder.isMenuOpened) {
            rootLayout.openMenu(false);
        }
        // isMenuLocked keeps the builder's default, since it is never set above.
        rootLayout.setMenuLocked(builder.isMenuLocked);
        // Kept so handleMenuItem can close the menu after each selection.
        drawerMenu = rootLayout;
        TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] drawableArr = new Drawable[obtainTypedArray.length()];
        // Entries whose resource id resolves to 0 leave a null slot in the icons array instead of
        // failing.
        for (int index = 0; index < obtainTypedArray.length(); index++) {
            int resourceId = obtainTypedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                drawableArr[index] = ContextCompat.getDrawable(this, resourceId);
            }
        }
        // TypedArray is a shared resource and must be recycled after use; icons are already copied
        // into drawableArr.
        obtainTypedArray.recycle();
        this.icons = drawableArr;
        this.titles = getResources().getStringArray(R.array.ld_activityScreenTitles);
        // Five rows, indexes 0 to 4, so both resource arrays need at least five entries or
        // createListItem throws ArrayIndexOutOfBoundsException.
        OptionListAdapter optionListAdapter = new OptionListAdapter(Arrays.asList(new ItemBinder[]{createListItem(0), createListItem(1), createListItem(2), createListItem(3), createListItem(4)}));
        optionListAdapter.itemSelectedListener = new HomeAdListener2(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(optionListAdapter);
        titleView = (TextView) findViewById(R.id.title);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = this.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setIcon(R.drawable.ic_home);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setIcon(R.drawable.ic_popular);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setIcon(R.drawable.ic_categories);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setIcon(R.drawable.ic_saved);
        tabLayout.addTab(tab);
        // The pager adapter receives the tab count, 4 after the four addTab calls above.
        viewPager.setAdapter(new HomePagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount()));
        // setupWithViewPager removes the existing tabs and rebuilds them from the pager adapter,
        // which drops the icons set above; the animated icons are therefore assigned again right
        // after.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.getTabAt(1).setIcon(R.drawable.ic_categories_anim);
        this.tabLayout.getTabAt(0).setIcon(R.drawable.ic_home_anim);
        this.tabLayout.getTabAt(2).setIcon(R.drawable.ic_popular_anim);
        this.tabLayout.getTabAt(3).setIcon(R.drawable.ic_downloaded_anim);
        // A limit of 5 is above the four pages, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(5);
        int accentColor = ContextCompat.getColor(this, R.color.colorAccent);
        // Starts the first tab's animation by hand, since no selection event fires for the initial
        // tab.
        selectTab(this.tabLayout.getTabAt(0), accentColor);
        // The page listener keeps the tab indicator in step with swipes, and the tab listener
        // handles taps using the same accent color.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this, accentColor));
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through TedPermission; the outcome goes only to callback, so
     * the caller decides what happens on grant or denial.
     */
    public final void requestStoragePermission(PermissionListener callback) {
        TedPermission.Builder builder = new TedPermission.Builder(this);
        builder.listener = callback;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().check();
    }

    /**
     * Each of the four tabs gets a freshly inflated animated icon, so any earlier animation is
     * discarded, then only the given tab's icon is started. Positions outside 0 to 3 return after
     * the reset with nothing animated; a null tab raises an exception that is printed and
     * swallowed.
     */
    public void selectTab(TabLayout.Tab tab, int color) {
        try {
            tabLayout.getTabAt(1).setIcon(R.drawable.ic_categories_anim);
            tabLayout.getTabAt(0).setIcon(R.drawable.ic_home_anim);
            tabLayout.getTabAt(2).setIcon(R.drawable.ic_popular_anim);
            tabLayout.getTabAt(3).setIcon(R.drawable.ic_downloaded_anim);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            TabLayout.Tab selected;
            if (tab.position == 0) {
                selected = tabLayout.getTabAt(0);
            } else if (tab.position == 2) {
                selected = tabLayout.getTabAt(2);
            } else if (tab.position == 1) {
                selected = tabLayout.getTabAt(1);
            } else if (tab.position == 3) {
                selected = tabLayout.getTabAt(3);
            } else {
                return;
            }
            startTabIconAnimation(selected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * s must hold at least one character; an empty string gives end index -1 and substring throws.
     * For "Hindi," the result is "Hindi".
     */
    public String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    public void setOnHomeActionListener(OnHomeActionListener listener) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    /**
     * Builds the language picker, marks the languages saved as 1 in preferences, and attaches a
     * toggle listener to each card. The dialog is shown when action is nonzero, or on the first
     * run; showing it writes "is_first_time" = 1, so mode 0 never shows it twice.
     */
    public void showLanguageDialog(int action) {
        prefs = getSharedPreferences("rate_us", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Resets every flag so the pre-filled state below comes only from saved preferences.
        selectedLang1 = selectedLang2 = selectedLang3 = selectedLang4 = selectedLang5 = selectedLang6 = selectedLang7 = selectedLang8 = selectedLang9 = 0;
        Dialog langauge_dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.langauge_dialog, null);
        langauge_dialog.setContentView(view);
        ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new DismissDialogListener(this, langauge_dialog));
        TextView lang1 = (TextView) view.findViewById(R.id.lang1);
        TextView lang2 = (TextView) view.findViewById(R.id.lang2);
        TextView lang3 = (TextView) view.findViewById(R.id.lang3);
        TextView lang4 = (TextView) view.findViewById(R.id.lang4);
        TextView lang5 = (TextView) view.findViewById(R.id.lang5);
        TextView lang6 = (TextView) view.findViewById(R.id.lang6);
        TextView lang7 = (TextView) view.findViewById(R.id.lang7);
        TextView lang8 = (TextView) view.findViewById(R.id.lang8);
        TextView lang9 = (TextView) view.findViewById(R.id.lang9);
        ((TextView) view.findViewById(R.id.ok)).setOnClickListener(new LanguageSaveListener(this, editor, langauge_dialog));
        // Each saved language with value 1 is drawn as selected and its selectedLang field set to
        // 1; the rest stay 0 from above, so taps in a closed dialog are not kept.
        if (prefs.getInt("lang1", 0) == 1) {
            lang1.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang1.setTextColor(Color.parseColor("#ffffff"));
            selectedLang1 = 1;
        }
        if (prefs.getInt("lang2", 0) == 1) {
            lang2.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang2.setTextColor(Color.parseColor("#ffffff"));
            selectedLang2 = 1;
        }
        if (prefs.getInt("lang3", 0) == 1) {
            lang3.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang3.setTextColor(Color.parseColor("#ffffff"));
            selectedLang3 = 1;
        }
        if (prefs.getInt("lang4", 0) == 1) {
            lang4.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang4.setTextColor(Color.parseColor("#ffffff"));
            selectedLang4 = 1;
        }
        if (prefs.getInt("lang5", 0) == 1) {
            lang5.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang5.setTextColor(Color.parseColor("#ffffff"));
            selectedLang5 = 1;
        }
        if (prefs.getInt("lang6", 0) == 1) {
            lang6.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang6.setTextColor(Color.parseColor("#ffffff"));
            selectedLang6 = 1;
        }
        if (prefs.getInt("lang7", 0) == 1) {
            lang7.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang7.setTextColor(Color.parseColor("#ffffff"));
            selectedLang7 = 1;
        }
        if (prefs.getInt("lang8", 0) == 1) {
            lang8.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang8.setTextColor(Color.parseColor("#ffffff"));
            selectedLang8 = 1;
        }
        if (prefs.getInt("lang9", 0) == 1) {
            lang9.setBackgroundResource(R.drawable.lang_card_bg_red);
            lang9.setTextColor(Color.parseColor("#ffffff"));
            selectedLang9 = 1;
        }
        prefs.getString("langauge", "");
        lang1.setOnClickListener(new LanguageToggleListener(this, lang1));
        lang2.setOnClickListener(new LangCardToggleL(this, lang2));
        lang3.setOnClickListener(new LangCardToggleM(this, lang3));
        lang4.setOnClickListener(new LangCardToggleN(this, lang4));
        lang5.setOnClickListener(new LangCardToggleO(this, lang5));
        lang6.setOnClickListener(new LangCardToggleP(this, lang6));
        lang7.setOnClickListener(new LangToggleQ(this, lang7));
        lang8.setOnClickListener(new LangToggleR(this, lang8));
        lang9.setOnClickListener(new LangToggleS(this, lang9));
        // Example: action 0 with "is_first_time" already 1 skips this block, so the dialog is
        // built and wired but never shown; any nonzero action always shows it.
        if (action != 0 || prefs.getInt("is_first_time", 0) == 0) {
            editor.putInt("is_first_time", 1).apply();
            langauge_dialog.create();
            langauge_dialog.show();
            // A full-width dialog with the height of its content.
            langauge_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Routes the five side-menu rows by index, 0 to 4; other values start nothing, and the menu is
     * closed in every case.
     */
    @SuppressLint("WrongConstant")
    public void handleMenuItem(int index) {
        Intent email_intent;
        if (index == 0) {
            startActivity(new Intent(getApplicationContext(), prvactivity.class));
        } else if (index == 1) {
            try {
                // Tries the market: scheme first; with no activity able to handle it, the catch
                // opens the same package page as an https URL instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdLoader.buildUrl("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
            }
        } else if (index == 2) {
            try {
                // Opens a chooser for apps that handle SENDTO to a mailto address with the share
                // subject; any exception, such as no matching app, is swallowed.
                email_intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@app.example", null));
                email_intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.share_app_name));
                startActivity(Intent.createChooser(email_intent, null));
            } catch (Exception e2) {
                // no mail app available
            }
        } else if (index == 3) {
            // Sharing starts only through the permission callback, after the storage permission
            // check completes.
            requestStoragePermission(new HomeShareCallback(this));
        } else if (index == 4) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e3) {
                // no app can open the store page
            }
        }
        drawerMenu.closeMenu();
    }

    /**
     * Shows the rate dialog according to the mode in action and two saved flags. In mode 0 the
     * first call only sets "is_open_first" to 1; later calls show the dialog only while
     * "rating_apply" is not 1. Any other mode always shows it.
     */
    public void showRateDialog(int action) {
        prefs = getSharedPreferences("rate_us", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Dialog rating_dialog;
        if (action == homeAction) {
            if (prefs.getInt("is_open_first", 0) != 0) {
                int isRated = prefs.getInt("rating_apply", 0);
                // action equals homeAction in this branch, so only isRated decides; for example
                // "rating_apply" = 1 returns without a dialog.
                if (isRated != 1 || action != homeAction) {
                    rating_dialog = new Dialog(this);
                    View view = getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
                    rating_dialog.setContentView(view);
                    RatingBar rating = (RatingBar) view.findViewById(R.id.rating);
                    CardView notnow = (CardView) view.findViewById(R.id.notnow);
                    CardView share = (CardView) view.findViewById(R.id.share);
                    CardView rateus = (CardView) view.findViewById(R.id.rateus);
                    TextView rate_us_text = (TextView) view.findViewById(R.id.rate_us_text);
                    TextView share_text = (TextView) view.findViewById(R.id.share_text);
                    TextView not_now_text = (TextView) view.findViewById(R.id.not_now_text);
                    // Since this branch is reached only with isRated not 1, the rate card stays
                    // visible here.
                    if (!(action == rateAction || isRated != 1)) {
                        rateus.setVisibility(View.GONE);
                    }
                    if (action == exitAction) {
                        not_now_text.setText("Exit");
                    }
                    notnow.setOnClickListener(new HomeDialogDismissClick(this, action, rating_dialog));
                    share.setOnClickListener(new HomeSaveClick(this, rating_dialog));
                    // The rate card and the rating bar both get the editor, so either can write
                    // rating state such as "rating_apply" that later calls read.
                    rateus.setOnClickListener(new RatePromptButtonListener(this, editor, rating_dialog));
                    rating.setOnRatingBarChangeListener(new RatingBarChangeListener(this, editor, rating_dialog));
                    rating_dialog.create();
                    rating_dialog.show();
                    rating_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                return;
            }
            editor.putInt("is_open_first", 1).apply();
            return;
        }
        // Reached for every mode except homeAction, so the dialog below is always shown here.
        int is_ratings = prefs.getInt("rating_apply", 0);
        if (is_ratings != 1 || action != homeAction) {
            rating_dialog = new Dialog(this);
            View view2 = getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
            rating_dialog.setContentView(view2);
            RatingBar rating2 = (RatingBar) view2.findViewById(R.id.rating);
            CardView notnow2 = (CardView) view2.findViewById(R.id.notnow);
            CardView share2 = (CardView) view2.findViewById(R.id.share);
            CardView rateus2 = (CardView) view2.findViewById(R.id.rateus);
            TextView rate_us_text2 = (TextView) view2.findViewById(R.id.rate_us_text);
            TextView share_text2 = (TextView) view2.findViewById(R.id.share_text);
            TextView not_now_text2 = (TextView) view2.findViewById(R.id.not_now_text);
            // Example: mode 1 (exit) with "rating_apply" = 1 hides the rate card and relabels "Not
            // now" as "Exit"; mode 2 keeps the rate card whatever the saved value.
            if (!(action == rateAction || is_ratings != 1)) {
                rateus2.setVisibility(View.GONE);
            }
            if (action == exitAction) {
                not_now_text2.setText("Exit");
            }
            // The dismiss listener receives the mode, so it can tell an exit request from a plain
            // dismissal.
            notnow2.setOnClickListener(new HomeDialogDismissClick(this, action, rating_dialog));
            share2.setOnClickListener(new HomeSaveClick(this, rating_dialog));
            rateus2.setOnClickListener(new RatePromptButtonListener(this, editor, rating_dialog));
            rating2.setOnRatingBarChangeListener(new RatingBarChangeListener(this, editor, rating_dialog));
            rating_dialog.create();
            rating_dialog.show();
            rating_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void loadBannerAd() {
        // POSTs to the ads URL resource through the app-wide request queue; AppListResponse3
        // handles success and HomeErrorListener handles failure.
        app.getInstance().addToRequestQueue(new PackageHeaderRequest2(this, Request.Method.POST, getResources().getString(R.string.url_ads), new AppListResponse3(this), new HomeErrorListener(this)));
    }

    public void loadFallbackAd() {
        // Same URL as loadBannerAd, but with a different request class and separate success and
        // error handlers.
        app.getInstance().addToRequestQueue(new PackageHeaderRequest(this, Request.Method.POST, getResources().getString(R.string.url_ads), new ActhomeConfigResponse(this), new ActhomeErrorListener(this)));
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial takes priority: super.onBackPressed is not called, so the activity
        // stays open and the ad listener decides what follows.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            ProgressDialog rating_dialog = new ProgressDialog(this);
            rating_dialog.setMessage("Please Wait Ad Is Loading.");
            // Not cancelable, so back presses cannot dismiss the wait dialog; it closes only
            // through the delayed HomeDialogDismisser 1500 ms later.
            rating_dialog.setCancelable(false);
            rating_dialog.setIndeterminate(true);
            rating_dialog.show();
            new Handler().postDelayed(new HomeDialogDismisser(this, rating_dialog), 1500L);
            interstitialAd.setAdListener(new HomeAdListener(this));
            return;
        }
        // With no ad ready, back opens the rate dialog in exit mode instead of closing the
        // activity directly.
        showRateDialog(exitAction);
    }

    /**
     * Static accessors take the activity explicitly and read or call its members.
     */
    public static ViewPager getViewPager(acthome hme) {
        return hme.viewPager;
    }

    public static void callRequestStoragePermission(acthome hme, PermissionListener callback) {
        hme.requestStoragePermission(callback);
    }

    public static TextView getTitleView(acthome hme) {
        return hme.titleView;
    }

    public static OnTabSelectedListener getTabListener(acthome hme) {
        return hme.tabListener;
    }

    public interface OnHomeActionListener {
    }

    /**
     * Implemented elsewhere and registered through setOnTabSelectedListener; reloadFragment is the
     * only callback.
     */
    public interface OnTabSelectedListener {
        void reloadFragment();
    }

}
