/*
 * Robolectric tests of the app's channel and group dialogs inside a SettingActivity. Each test
 * seeds four channels, two in category 1 and two in category 2, then shows a dialog and drives it
 * through its views. It checks both what the listeners heard and whether the dialog is still
 * added. Stored values are seeded straight into the same preferences file the dialogs read.
 */
package app.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.Loopers.clickRow;
import static support.Loopers.idleUntil;

import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.activities.SettingActivity;
import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.EPGChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import utils.AppPreferences;
import utils.ChannelRepository;

@RunWith(RobolectricTestRunner.class)
public class LiveDialogsTest {
    private SettingActivity activity;
    private AppPreferences prefs;
    private final CategoryModel news = new CategoryModel("1", "News");
    /**
     * Every listener in these tests appends here, so its contents show what was reported and in
     * what order.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void openAnActivityWithChannels() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        prefs = new AppPreferences(activity);
        // The constructor arguments are stream id, name and category id: group ids 11 and 21 later
        // yield the second and fourth channels, and category 1 yields the first two.
        ChannelRepository.getInstance().saveChannels(Arrays.asList(new EPGChannel("10", "BBC News", "1"),
                new EPGChannel("11", "CNN", "1"), new EPGChannel("20", "Sport One", "2"), new EPGChannel("21", "news sport", "2")));
    }

    private <T extends DialogFragment> T show(T dialog) {
        return support.Loopers.show(activity, dialog);
    }

    private static List<String> names(RecyclerView list) {
        adapters.RowAdapter adapter = (adapters.RowAdapter) list.getAdapter();
        return adapter.names;
    }

    private GroupFragment groups() {
        GroupFragment groups = new GroupFragment();
        groups.categories = Arrays.asList(news, new CategoryModel("2", "Sport"));
        // The listener gets the chosen row position.
        groups.listener = heard::add;
        return show(groups);
    }

    @Test
    public void groupsListChoosesAndCloses() {
        GroupFragment groups = groups();
        assertEquals("My Group", groups.addButton.getText().toString());
        assertEquals(Arrays.asList("News", "Sport"), names(groups.categoryList));
        // Tapping row 1 must both report position 1 and close the dialog.
        clickRow(groups.categoryList, 1);
        assertEquals(Arrays.asList(1), heard);
        assertFalse(groups.isAdded());
        groups = groups();
        groups.backButton.performClick();
        idleUntil(() -> true);
        assertFalse(groups.isAdded());
        // Placed in a container, the list is its own view and not the container.
        groups = new GroupFragment();
        groups.categories = Arrays.asList(news);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        assertEquals(Arrays.asList("News"), names(groups.categoryList));
    }

    @Test
    @Config(qualifiers = "television")
    public void groupsOnATelevisionSelectAndChoose() {
        GroupFragment groups = groups();
        idleUntil(() -> true);
        assertTrue(groups.categoryList.findViewHolderForAdapterPosition(0).itemView.isSelected());
        clickRow(groups.categoryList, 0);
        assertEquals(Arrays.asList(0), heard);
    }

    private AddGroupFragment addGroup(boolean edit, String initial, String name) {
        AddGroupFragment add = new AddGroupFragment();
        add.editMode = edit;
        add.initialName = initial;
        show(add);
        add.nameInput.setText(name);
        add.okButton.performClick();
        idleUntil(() -> true);
        return add;
    }

    @Test
    public void addGroupStoresNewNamesRefusesEmptyOrTakenAndRenames() {
        // Surrounding spaces are trimmed before the name is stored, and a successful add closes
        // the dialog.
        assertFalse(addGroup(false, null, " Kids ").isAdded());
        assertEquals(Arrays.asList("Kids"), prefs.getGroupNames());
        // A taken name keeps the dialog open with an error on the input; a blank name is also
        // refused.
        AddGroupFragment taken = addGroup(false, null, "Kids");
        assertTrue(taken.isAdded());
        assertNotNull(taken.nameInput.getError());
        taken.backButton.performClick();
        assertTrue(addGroup(false, null, "  ").isAdded());
        // Seeds the old group's channel ids so the rename can be seen to move them to the new
        // name.
        prefs.sharedPreferences.edit().putString("group_channels_Kids", "[\"10\"]").apply();
        AddGroupFragment edit = addGroup(true, "Kids", "Children");
        assertFalse(edit.isAdded());
        assertEquals(Arrays.asList("Children"), prefs.getGroupNames());
        assertEquals(Arrays.asList("10"), prefs.getGroupChannelIds("Children"));
    }

    @Test
    public void searchNarrowsTheCategoryOrGroupAndHandsOnTheChoice() {
        // Category mode shows only category 1's two channels; the filter NEWS, matched in any
        // case, keeps channel 10 only.
        SearchFragment search = show(SearchFragment.newInstance(activity, news, 0, false));
        search.listener = heard::add;
        assertEquals(Arrays.asList("BBC News", "CNN"), names(search.channelList));
        search.searchField.setText("NEWS");
        assertEquals(Arrays.asList("BBC News"), names(search.channelList));
        clickRow(search.channelList, 0);
        assertEquals("BBC News", ((EPGChannel) heard.get(0)).getName());
        assertFalse(search.isAdded());

        // With the group Fav holding ids 11 and 21, the int 5 gives those two channels across both
        // categories; Sport One is not in the group, so Sport leaves only news sport.
        prefs.sharedPreferences.edit().putString("groups", "[\"Fav\"]").putString("group_channels_Fav", "[\"11\",\"21\"]").apply();
        search = show(SearchFragment.newInstance(activity, news, 5, false));
        assertEquals(Arrays.asList("CNN", "news sport"), names(search.channelList));
        search.searchField.setText("Sport");
        assertEquals(Arrays.asList("news sport"), names(search.channelList));
        search.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> true);
        assertFalse(search.isAdded());
        // The final flag lists all four channels regardless of category.
        assertTrue(show(SearchFragment.newInstance(activity, news, 0, true)).channels.size() == 4);
    }

    @Test
    public void pickingChannelsThroughTheSearchHandsThePicksBack() {
        ChannelPickerFragment picker = new ChannelPickerFragment();
        picker.category = news;
        // The position is handed back with the picks, as the 3: in the reported string.
        picker.categoryPosition = 3;
        picker.selectedNames = new ArrayList<>(Arrays.asList("CNN"));
        picker.selectionListener = (position, names) -> heard.add(position + ":" + names);
        show(picker);
        // One pick against a limit of 300; checkedStates is true for each unpicked channel of the
        // category, so the already picked channel 11 is false.
        assertEquals("1/300", picker.countText.getText().toString());
        assertArrayEquals(new boolean[]{true, false}, picker.checkedStates);

        picker.getView().findViewById(com.prime.turbo.R.id.btn_search).performClick();
        idleUntil(() -> true);
        SearchChannelFragment search = (SearchChannelFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_search_channel");
        // The search covers all categories: n is in all four names, and only channel 11 starts out
        // picked.
        search.searchField.setText("n");
        assertEquals(Arrays.asList("BBC News", "CNN", "Sport One", "news sport"), names(search.channelList));
        assertArrayEquals(new boolean[]{true, false, true, true}, search.checkedStates);
        search.allButton.performClick();
        assertEquals(4, search.selectedNames.size());
        search.searchField.setText("sport");
        // With sport typed, clear drops only the shown rows' names, leaving the two category 1
        // channels in the order they were picked.
        search.clearButton.performClick();
        assertEquals(Arrays.asList("CNN", "BBC News"), search.selectedNames);
        // Row 1, news sport, is toggled on then off, and row 0 adds Sport One once.
        clickRow(search.channelList, 1);
        clickRow(search.channelList, 1);
        clickRow(search.channelList, 0);
        assertEquals(Arrays.asList("CNN", "BBC News", "Sport One"), search.selectedNames);
        search.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> true);
        assertFalse(search.isAdded());
        assertEquals("3/300", picker.countText.getText().toString());
        // Closing the search hands the three picks back to the picker. The picker then updates its
        // count, its names list and both category flags, with no duplicates.
        assertEquals(Arrays.asList("3:[CNN, BBC News, Sport One]"), heard);
        assertEquals(picker.selectedNames, picker.selectedNamesAdapter.names);
        assertArrayEquals(new boolean[]{false, false}, picker.checkedStates);
        assertEquals(picker.selectedNames.size(), picker.selectedNames.stream().distinct().collect(Collectors.toList()).size());
    }

    @Test
    public void sortReportsThePickedRowOnOkOnly() {
        SortFragment sort = show(SortFragment.newInstance(activity, Arrays.asList("A-Z", "Z-A", "Added"), 1, "Sort", heard::add));
        idleUntil(() -> true);
        // The initial index 1 is shown activated. Only OK reports the tapped row, so cancelling
        // after tapping row 1 leaves the list at [2].
        assertTrue(sort.recyclerView.findViewHolderForAdapterPosition(1).itemView.isActivated());
        clickRow(sort.recyclerView, 2);
        sort.okButton.performClick();
        assertEquals(Arrays.asList(2), heard);
        sort = show(SortFragment.newInstance(activity, Arrays.asList("A-Z", "Z-A"), 0, "Sort", heard::add));
        clickRow(sort.recyclerView, 1);
        sort.cancelButton.performClick();
        idleUntil(() -> true);
        assertFalse(sort.isAdded());
        assertEquals(Arrays.asList(2), heard);
    }

    private LockFragment lock() {
        LockFragment lock = LockFragment.newInstance("Locked");
        lock.listener = new LockFragment.LockListener() {
            public void onUnlock() {
                heard.add("unlock");
            }

            public void onWrongPassword() {
                heard.add("wrong");
            }

            public void onCancel() {
                heard.add("cancel");
            }
        };
        return show(lock);
    }

    @Test
    public void lockAnswersOncePerAttempt() {
        prefs.sharedPreferences.edit().putString("parent_control", "1234").apply();
        LockFragment lock = lock();
        // The input holds four characters, so six digits become the stored PIN 1234 and OK
        // unlocks.
        lock.pinInput.setText("123456");
        assertEquals("1234", lock.pinInput.getText().toString());
        lock.okButton.performClick();
        lock = lock();
        lock.pinInput.setText("9999");
        lock.okButton.performClick();
        lock = lock();
        lock.getDialog().cancel();
        idleUntil(() -> true);
        // One answer per attempt: a right PIN, a wrong one and a cancel, in that order, and no
        // fragment tagged dialog remains.
        assertEquals(Arrays.asList("unlock", "wrong", "cancel"), heard);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
