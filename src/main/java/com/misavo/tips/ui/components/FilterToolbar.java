/*
 * Resolves the many optional inputs of a Compose toolbar, remembers its per-composition state and
 * animations, and passes everything to a content lambda. Toolbar first folds its three changed
 * words and the defaults word into dirty, dirty1 and dirty2, one three-bit slot per parameter. It
 * then either takes the composer's skip path, or it substitutes defaults, remembers a focus
 * requester, the search, dropdown and pressed flags, and builds rotation, scale and pulse
 * animations. Those values go into a ToolbarContent inside an androidx.compose.material3.g8_2.a
 * container, and afterwards a ToolbarRestart captures the resolved arguments. The static read
 * helpers unwrap State values as float or boolean.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlinx.coroutines.CoroutineScope;

/**
 * Has no instance members; everything is reached statically, including the shared config, the
 * colour value and the Toolbar entry point.
 */
public abstract class FilterToolbar {

    /**
     * Computed once when the class loads, through androidx.compose.ui.graphics.a.d from a packed
     * long, and handed out unchanged by getWhiteColor.
     */
    public static final long whiteColor = androidx.compose.ui.graphics.a.d(4294967295L);
    /**
     * One object is built at class load from DefaultToolbarConfig.DEFAULT through j5.j0_2.K, and
     * getLocalToolbarConfig returns this same instance to every caller.
     */
    public static final androidx.compose.runtime.s0_2 localToolbarConfig = j5.j0_2.K(DefaultToolbarConfig.DEFAULT);


    public static final long getWhiteColor() {
        return whiteColor;
    }

    public static final androidx.compose.runtime.s0_2 getLocalToolbarConfig() {
        return localToolbarConfig;
    }

    /**
     * Bookkeeping follows declaration order. changed covers the first ten parameters, changed1 the
     * next ten (showFavorite to showNotifications) and changed2 the last two. defaults carries one
     * bit per parameter, from 0x1 for onSearchClick up to 0x200000 for hasUnreadNotifications. A
     * set defaults bit makes the body substitute a default for every parameter except
     * onSearchClick and onFilterClick.
     */
    public static final void Toolbar(nb.a onSearchClick, nb.a onFilterClick, nb.a onMenuClick, nb.a onRefreshClick,
            boolean isSearchActive, String searchQuery, nb.c_2 onSearchQueryChange, nb.a onSortClick,
            boolean showMenu, boolean showSearch, boolean showFavorite, boolean showRefresh, boolean isFavorite,
            nb.a onFavoriteClick, boolean isRefreshing, boolean hasActiveFilter, boolean showClearFilter,
            boolean showSort, nb.a onClearFilterClick, boolean showNotifications, nb.a onNotificationClick,
            boolean hasUnreadNotifications, androidx.compose.runtime.n_2 composerParam, int changed, int changed1,
            int changed2, int defaults) {
        eb.h_2.Q(onSearchClick, "onSearchClick");
        eb.h_2.Q(onFilterClick, "onFilterClick");
        // Throws ClassCastException if the caller passes any other composer type.
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerParam;
        composer.e0(-486129368);
        int dirty;
        // Each parameter gets one three-bit slot. A set defaults bit writes the full slot value (6
        // here), a slot the caller already filled in changed is kept, and otherwise composer.j
        // picks 4 or 2. Example: defaults 0x1 and changed 0 give dirty 6, while defaults 0 and
        // changed 0 give 4 or 2 depending on composer.j.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.j(onSearchClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern shifted three bits: onFilterClick lands in 0x70, so a default gives 0x30
        // and the query result gives 32 or 16. Continuing the example, 6 | 32 yields a dirty of
        // 38.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.j(onFilterClick) ? 32 : 16;
        }
        int menuClickDefault = defaults & 4;
        if (menuClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.j(onMenuClick) ? 256 : 128;
        }
        int refreshClickDefault = defaults & 8;
        // Reused below as the true outcome for onFavoriteClick, whose slot in dirty1 sits at the
        // same bits as onRefreshClick's slot in dirty.
        int favoriteChangedBit = 2048;
        if (refreshClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.j(onRefreshClick) ? 2048 : 1024;
        }
        int searchActiveDefault = defaults & 0x10;
        // Reused below as the false outcome for isRefreshing, which occupies the same bits in
        // dirty1 that isSearchActive occupies in dirty.
        int refreshingChangedBit = 8192;
        if (searchActiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // Boolean and String parameters go through composer.i and composer.h instead of
            // composer.j, but fill their slots the same way.
            dirty |= composer.i(isSearchActive) ? 16384 : 8192;
        }
        int queryDefault = defaults & 0x20;
        if (queryDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.h(searchQuery) ? 131072 : 65536;
        }
        int queryChangeDefault = defaults & 0x40;
        if (queryChangeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.j(onSearchQueryChange) ? 1048576 : 524288;
        }
        int sortClickDefault = defaults & 0x80;
        if (sortClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.j(onSortClick) ? 8388608 : 4194304;
        }
        int showMenuDefault = defaults & 0x100;
        if (showMenuDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.i(showMenu) ? 67108864 : 33554432;
        }
        int showSearchDefault = defaults & 0x200;
        if (showSearchDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.i(showSearch) ? 536870912 : 268435456;
        }
        int showFavoriteDefault = defaults & 0x400;
        int dirty1;
        // dirty1 restarts the slot layout at the low bits, so showFavorite uses 0xe just as
        // onSearchClick does in dirty.
        if (showFavoriteDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.i(showFavorite) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int showRefreshDefault = defaults & 0x800;
        if (showRefreshDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.i(showRefresh) ? 32 : 16;
        }
        int isFavoriteDefault = defaults & 0x1000;
        if (isFavoriteDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.i(isFavorite) ? 256 : 128;
        }
        int favoriteClickDefault = defaults & 0x2000;
        if (favoriteClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composer.j(onFavoriteClick) ? 1024 : favoriteChangedBit;
        }
        int isRefreshingDefault = defaults & 0x4000;
        if (isRefreshingDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.i(isRefreshing) ? 16384 : refreshingChangedBit;
        }
        int hasActiveFilterDefault = defaults & 0x8000;
        if (hasActiveFilterDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.i(hasActiveFilter) ? 131072 : 65536;
        }
        int showClearFilterDefault = defaults & 0x10000;
        if (showClearFilterDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composer.i(showClearFilter) ? 1048576 : 524288;
        }
        int showSortDefault = defaults & 0x20000;
        if (showSortDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.i(showSort) ? 8388608 : 4194304;
        }
        int clearFilterClickDefault = defaults & 0x40000;
        // Assigned in both branches because the skip path and the restart record both read it;
        // only the non-skip path may later swap in DefaultValueSupplier.instance.
        nb.a clearFilterAction;
        if (clearFilterClickDefault != 0) {
            dirty1 |= 0x6000000;
            clearFilterAction = onClearFilterClick;
        } else {
            clearFilterAction = onClearFilterClick;
            if ((changed1 & 0xe000000) == 0) {
                dirty1 |= composer.j(onClearFilterClick) ? 67108864 : 33554432;
            }
        }
        int showNotificationsDefault = defaults & 0x80000;
        if (showNotificationsDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= composer.i(showNotifications) ? 536870912 : 268435456;
        }
        int notificationClickDefault = defaults & 0x100000;
        int dirty2;
        // dirty2 fills only two slots, for onNotificationClick and hasUnreadNotifications, which
        // is why the skip test masks it with the short 0x5b pattern.
        if (notificationClickDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (composer.j(onNotificationClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int hasUnreadDefault = defaults & 0x200000;
        if (hasUnreadDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x70) == 0) {
            dirty2 |= composer.i(hasUnreadNotifications) ? 32 : 16;
        }
        // Declared outside the branch because the restart record after it reads whichever values
        // the taken path assigned.
        nb.a menuAction;
        nb.a refreshAction;
        String query;
        nb.c_2 queryChange;
        nb.a sortAction;
        nb.a favoriteAction;
        nb.a notificationAction;
        // Nothing changed and the composer may skip: keep the previous content.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db6db) == 306783378 && (dirty2 & 0x5b) == 18
                && composer.H()) {
            composer.W();
            // No defaults are substituted on this path, so the restart record receives the
            // caller's raw arguments, including any whose defaults bit is set.
            menuAction = onMenuClick;
            refreshAction = onRefreshClick;
            query = searchQuery;
            queryChange = onSearchQueryChange;
            sortAction = onSortClick;
            favoriteAction = onFavoriteClick;
            notificationAction = onNotificationClick;
        } else {
            // Defaults are resolved only here. Actions become shared singleton objects, and the
            // query becomes empty. isSearchActive, isFavorite, isRefreshing, hasActiveFilter,
            // showClearFilter, showSort and hasUnreadNotifications become false. The show flags
            // for menu, search, favourite, refresh and notifications become true. onSearchClick
            // and onFilterClick have no default.
            if (menuClickDefault != 0) {
                menuAction = NoOpAction4.INSTANCE;
            } else {
                menuAction = onMenuClick;
            }
            if (refreshClickDefault != 0) {
                refreshAction = NoOpAction5.INSTANCE;
            } else {
                refreshAction = onRefreshClick;
            }
            if (searchActiveDefault != 0) {
                isSearchActive = false;
            }
            if (queryDefault != 0) {
                query = "";
            } else {
                query = searchQuery;
            }
            if (queryChangeDefault != 0) {
                queryChange = IgnoreStringAction.INSTANCE;
            } else {
                queryChange = onSearchQueryChange;
            }
            if (sortClickDefault != 0) {
                sortAction = EmptyCallback.EMPTY;
            } else {
                sortAction = onSortClick;
            }
            // Serves as the nonzero flag below that forces the search sync block to be rebuilt.
            int changedMark = 1;
            if (showMenuDefault != 0) {
                showMenu = true;
            }
            if (showSearchDefault != 0) {
                showSearch = true;
            }
            if (showFavoriteDefault != 0) {
                showFavorite = true;
            }
            if (showRefreshDefault != 0) {
                showRefresh = true;
            }
            if (isFavoriteDefault != 0) {
                isFavorite = false;
            }
            if (favoriteClickDefault != 0) {
                favoriteAction = EmptyUnitAction2.INSTANCE;
            } else {
                favoriteAction = onFavoriteClick;
            }
            if (isRefreshingDefault != 0) {
                isRefreshing = false;
            }
            if (hasActiveFilterDefault != 0) {
                hasActiveFilter = false;
            }
            if (showClearFilterDefault != 0) {
                showClearFilter = false;
            }
            if (showSortDefault != 0) {
                showSort = false;
            }
            if (clearFilterClickDefault != 0) {
                clearFilterAction = DefaultValueSupplier.instance;
            }
            if (showNotificationsDefault != 0) {
                showNotifications = true;
            }
            if (notificationClickDefault != 0) {
                notificationAction = DefaultOnClearFilterAction.INSTANCE;
            } else {
                notificationAction = onNotificationClick;
            }
            if (hasUnreadDefault != 0) {
                hasUnreadNotifications = false;
            }
            // When the stored holder is the empty marker from androidx.compose.runtime.m_2.a, a
            // new one is built through a9.e4_2.g. Either way its field a is the scope later handed
            // to ToolbarContent, and any other stored type fails the cast.
            Object scopeHolder = composer.R();
            Object empty = androidx.compose.runtime.m_2.a;
            CoroutineScope scope = ((androidx.compose.runtime.d0_2) (scopeHolder == empty
                    ? a9.e4_2.g(androidx.compose.runtime.u0_2.i(composer), composer) : scopeHolder)).a;
            composer.c0(-1585016058);
            // Created only when the slot holds the empty marker and then stored with composer.m0,
            // so later passes reuse the same FocusRequester that the focus block and the content
            // both receive.
            Object requesterHolder = composer.R();
            if (requesterHolder == empty) {
                requesterHolder = new FocusRequester();
                composer.m0(requesterHolder);
            }
            FocusRequester requester = (FocusRequester) requesterHolder;
            Object searchActiveHolder = i5.u_2.f(composer, false, -1585014187);
            androidx.compose.runtime.q3_2 policy = androidx.compose.runtime.q3_2.a;
            // Seeded from isSearchActive only on creation; later values of the argument are not
            // copied here but handed to SetEnabledStateCoroutine together with this state.
            if (searchActiveHolder == empty) {
                searchActiveHolder = j5.j0_2.I0(isSearchActive, policy);
                composer.m0(searchActiveHolder);
            }
            MutableState searchActiveState = (MutableState) searchActiveHolder;
            Object dropdownHolder = i5.u_2.f(composer, false, -1585011797);
            // Starts false regardless of the arguments and is only passed on to the content.
            if (dropdownHolder == empty) {
                dropdownHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(dropdownHolder);
            }
            MutableState dropdownExpanded = (MutableState) dropdownHolder;
            composer.s(false);
            Boolean searchActiveKey = isSearchActive;
            composer.c0(-1585007333);
            // The block is rebuilt when isSearchActive's slot holds exactly 16384, the value
            // written when composer.i returned true, or on the first pass. Otherwise the stored
            // block, which captured an older isSearchActive, is kept. A defaulted slot (0x6000)
            // does not trigger a rebuild.
            int searchActiveChanged = (dirty & 0xe000) != 16384 ? 0 : changedMark;
            Object syncHolder = composer.R();
            if (searchActiveChanged != 0 || syncHolder == empty) {
                syncHolder = new SetEnabledStateCoroutine(isSearchActive, searchActiveState, null);
                composer.m0(syncHolder);
            }
            nb.e_2 syncSearchActive = (nb.e_2) syncHolder;
            composer.s(false);
            androidx.compose.runtime.u0_2.f(searchActiveKey, syncSearchActive, composer);
            // Unlike the sync block, the focus block is passed the current value of
            // searchActiveState rather than the isSearchActive argument.
            Boolean searchActiveValue = ((Boolean) searchActiveState.getValue()).booleanValue();
            composer.c0(-1585002664);
            Object focusHolder = composer.R();
            // Built once and never rebuilt, since it only captures requester and
            // searchActiveState, which are themselves remembered across passes.
            if (focusHolder == empty) {
                focusHolder = new RequestFocusEffect(requester, searchActiveState, null);
                composer.m0(focusHolder);
            }
            nb.e_2 requestFocus = (nb.e_2) focusHolder;
            composer.s(false);
            androidx.compose.runtime.u0_2.f(searchActiveValue, requestFocus, composer);
            composer.c0(-1584992149);
            Object extraFlagHolder = composer.R();
            if (extraFlagHolder == empty) {
                extraFlagHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(extraFlagHolder);
            }
            MutableState extraFlagState = (MutableState) extraFlagHolder;
            Object selectedItemHolder = i5.u_2.f(composer, false, -1584990029);
            if (selectedItemHolder == empty) {
                selectedItemHolder = j5.j0_2.I0(null, policy);
                composer.m0(selectedItemHolder);
            }
            MutableState selectedItemState = (MutableState) selectedItemHolder;
            composer.s(false);
            // Built on every non-skipped pass, whatever isRefreshing is. It goes from 0 to 360
            // with the Restart mode and the 1000 passed to androidx.compose.animation.core.f_2.v,
            // and the content receives both it and isRefreshing.
            androidx.compose.animation.core.n0_2 rotation = androidx.compose.animation.core.f_2.g(androidx.compose.animation.core.f_2.t("refresh_rotation",
                    composer, 0), 0.0F, 360.0F,
                    androidx.compose.animation.core.f_2.r(androidx.compose.animation.core.f_2.v(1000, 0,
                    androidx.compose.animation.core.f0_2.d, 2), androidx.compose.animation.core.e1_2.Restart, 0L, 4),
                    "refresh_rotation_value", composer, 29112, 0);
            composer.c0(-1584972149);
            // Seven pressed flags, one per button, each created false on the first pass; they
            // drive the scale targets below and are all passed to the content.
            Object menuPressedHolder = composer.R();
            if (menuPressedHolder == empty) {
                menuPressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(menuPressedHolder);
            }
            MutableState menuPressed = (MutableState) menuPressedHolder;
            Object searchPressedHolder = i5.u_2.f(composer, false, -1584970229);
            if (searchPressedHolder == empty) {
                searchPressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(searchPressedHolder);
            }
            MutableState searchPressed = (MutableState) searchPressedHolder;
            Object favoritePressedHolder = i5.u_2.f(composer, false, -1584968245);
            if (favoritePressedHolder == empty) {
                favoritePressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(favoritePressedHolder);
            }
            MutableState favoritePressed = (MutableState) favoritePressedHolder;
            Object refreshPressedHolder = i5.u_2.f(composer, false, -1584966293);
            if (refreshPressedHolder == empty) {
                refreshPressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(refreshPressedHolder);
            }
            MutableState refreshPressed = (MutableState) refreshPressedHolder;
            Object sortPressedHolder = i5.u_2.f(composer, false, -1584964437);
            if (sortPressedHolder == empty) {
                sortPressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(sortPressedHolder);
            }
            MutableState sortPressed = (MutableState) sortPressedHolder;
            Object clearFilterPressedHolder = i5.u_2.f(composer, false, -1584962357);
            if (clearFilterPressedHolder == empty) {
                clearFilterPressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(clearFilterPressedHolder);
            }
            MutableState clearFilterPressed = (MutableState) clearFilterPressedHolder;
            Object notificationPressedHolder = i5.u_2.f(composer, false, -1584960245);
            if (notificationPressedHolder == empty) {
                notificationPressedHolder = j5.j0_2.I0(Boolean.FALSE, policy);
                composer.m0(notificationPressedHolder);
            }
            MutableState notificationPressed = (MutableState) notificationPressedHolder;
            composer.s(false);
            // Each button grows while pressed.
            State menuScale = androidx.compose.animation.core.j_2.b(((Boolean) menuPressed.getValue()).booleanValue() ? 1.2F
                    : 1.0F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "menu_scale", composer, 3120, 20);
            State searchScale = androidx.compose.animation.core.j_2.b(((Boolean) searchPressed.getValue()).booleanValue() ? 1.2F
                    : 1.0F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "search_scale", composer, 3120, 20);
            State favoriteScale = androidx.compose.animation.core.j_2.b(((Boolean) favoritePressed.getValue()).booleanValue() ? 1.2F
                    : 1.0F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "favorite_scale", composer, 3120,
                    20);
            State refreshScale = androidx.compose.animation.core.j_2.b(((Boolean) refreshPressed.getValue()).booleanValue() ? 1.2F
                    : 1.0F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "refresh_scale", composer, 3120, 20);
            State sortScale = androidx.compose.animation.core.j_2.b(((Boolean) sortPressed.getValue()).booleanValue() ? 1.2F
                    : 1.0F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "sort_scale", composer, 3120, 20);
            State clearFilterScale = androidx.compose.animation.core.j_2.b(((Boolean) clearFilterPressed.getValue()).booleanValue() ? 1.2F
                    : 1.0F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "clear_filter_scale", composer,
                    3120, 20);
            // Negated condition with swapped branches: still 1.2 while pressed and 1.0 otherwise.
            State notificationScale = androidx.compose.animation.core.j_2.b(!((Boolean) notificationPressed.getValue()).booleanValue() ? 1.0F
                    : 1.2F, androidx.compose.animation.core.f_2.u(0.5F, 200.0F, null, 4), "notification_scale", composer,
                    3120, 20);
            // Unlike the button scales, this target follows isFavorite itself, 1.1 versus 1.0, and
            // uses a spec built from 800 with the Reverse mode instead of the shared one.
            State favoritePulse = androidx.compose.animation.core.j_2.b(isFavorite ? 1.1F : 1.0F,
                    androidx.compose.animation.core.f_2.r(androidx.compose.animation.core.f_2.v(800, 0,
                    androidx.compose.animation.core.e0_2.b, 2), androidx.compose.animation.core.e1_2.Reverse, 0L, 4),
                    "favorite_pulse", composer, 3136, 20);
            Modifier modifier = androidx.compose.foundation.layout.v1_2.f(Modifier.Companion, 1.0F);
            Color.Companion.getClass();
            // The resolved values above, plus onSearchClick and onFilterClick unchanged, go into
            // one ToolbarContent, which s0.t_2.b wraps under its own key before it reaches the
            // container.
            androidx.compose.material3.g8_2.a(modifier, null, androidx.compose.ui.graphics.a.d(4278190080L), 0L, 0.0F, 0.0F, null,
                    s0.t_2.b(-1943057085,
                    new ToolbarContent(requester, query, queryChange, hasActiveFilter, searchActiveState, showRefresh,
                    menuAction, showFavorite, showSearch, showNotifications, showClearFilter, showMenu, menuScale,
                    menuPressed, refreshScale, refreshAction, scope, refreshPressed, isRefreshing, rotation,
                    favoriteAction, favoritePressed, isFavorite, favoritePulse, favoriteScale, searchScale,
                    onSearchClick, searchPressed, dropdownExpanded, notificationScale, notificationAction,
                    notificationPressed, hasUnreadNotifications, clearFilterScale, clearFilterAction,
                    clearFilterPressed, sortScale, onFilterClick, sortPressed, showSort, sortAction), composer),
                    composer, 12779910, 90);
        }
        // Runs after both paths. When composer.x returns a scope, its field d gets a
        // ToolbarRestart holding the resolved actions and flags together with the caller's
        // original changed, changed1, changed2 and defaults words, not the computed dirty words.
        androidx.compose.runtime.z1_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new ToolbarRestart(onSearchClick, onFilterClick, menuAction, refreshAction,
                    isSearchActive, query, queryChange, sortAction, showMenu, showSearch, showFavorite, showRefresh,
                    isFavorite, favoriteAction, isRefreshing, hasActiveFilter, showClearFilter, showSort,
                    clearFilterAction, showNotifications, notificationAction, hasUnreadNotifications, changed,
                    changed1, changed2, defaults);
        }
    }

    /**
     * The nine helpers come in two shapes, readFloatA to F and readBoolA to C, and differ only by
     * name. Each casts the state's value and throws ClassCastException if it holds another type,
     * or NullPointerException if it is null.
     */
    public static final float readFloatA(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final boolean readBoolA(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean readBoolB(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final float readFloatB(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float readFloatC(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float readFloatD(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float readFloatE(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float readFloatF(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final boolean readBoolC(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
