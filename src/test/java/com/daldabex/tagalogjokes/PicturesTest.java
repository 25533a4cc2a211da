/*
 * Tests the picture screens: the grid reached from home, a missing picture, the pager across
 * recreation, and the folder gallery. Image loading runs on the loader's own threads, so checks on
 * drawn pictures go through loaded, which polls and idles the main looper.
 */
package com.daldabex.tagalogjokes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
	/**
	 * These keys must match the strings that GalleryItemClickListener and ImageGridActivity put
	 * into their intents.
	 */
	private static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
	private static final String POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";

	/** Waits for the image loader's threads to hand the picture to the main looper. */
	private static Drawable loaded(ImageView view, int stub) throws InterruptedException {
		// Polls up to 250 times 20 ms, about five seconds, for a drawable not made from the stub
		// resource. After that it returns null, and the caller's check fails.
		for (int i = 0; i < 250; i++) {
			Drawable drawable = view.getDrawable();
			if (drawable != null && shadowOf(drawable).getCreatedFromResId() != stub)
				return drawable;
			Thread.sleep(20);
			// The loader's threads post their results to the main looper, and Robolectric runs
			// those posts only while the looper is idled.
			ShadowLooper.idleMainLooper();
		}
		return null;
	}

	private static ImageGridActivity grid(String... uris) {
		return Robolectric.buildActivity(ImageGridActivity.class,
				new Intent().putExtra(IMAGES, uris)).setup().get();
	}

	@Test
	public void gridShowsEachPictureAndOpensThePager() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btnFunnyPics).performClick();
		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		GridView view = (GridView) grid.listView;
		// Three cells for the three URIs that home passed in items_all.
		assertEquals(3, view.getChildCount());
		// -1 means the drawable was not made from any resource, so a decoded picture was shown
		// rather than the stub or the error image.
		assertEquals(-1, shadowOf(loaded((ImageView) view.getChildAt(2), R.drawable.ic_stub)).getCreatedFromResId());
		shadowOf(view).performItemClick(2);
		Intent pager = shadowOf(grid).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
		assertArrayEquals(grid.imageUris, pager.getStringArrayExtra(IMAGES));
		assertEquals(2, pager.getIntExtra(POSITION, -1));
	}

	@Test
	public void missingPictureShowsTheErrorImage() throws Exception {
		// A missing asset must end in the ic_error drawable that the grid's display options
		// supply.
		GridView view = (GridView) grid("assets://missing.png").listView;
		assertEquals(R.drawable.ic_error,
				shadowOf(loaded((ImageView) view.getChildAt(0), R.drawable.ic_stub)).getCreatedFromResId());
	}

	@Test
	public void pagerKeepsItsPageOnRecreation() {
		ActivityController<ImagePagerActivity> controller = Robolectric.buildActivity(ImagePagerActivity.class,
				new Intent().putExtra(IMAGES, new String[] { "assets://pic_1.png", "assets://pic_2.png",
						"assets://pic_3.png" }).putExtra(POSITION, 1)).setup();
		// The first page comes from the POSITION extra; after setCurrentItem(2), recreate must
		// restore page 2 and not fall back to the extra's 1.
		assertEquals(1, controller.get().viewPager.getCurrentItem());
		controller.get().viewPager.setCurrentItem(2);
		assertEquals(2, controller.recreate().get().viewPager.getCurrentItem());
	}

	@Test
	public void galleryListsTheSetFolderAndOpensItsFiles() throws Exception {
		// The gallery reads the folder named by set_name under this path on external storage; two
		// empty files are enough to fill two cells.
		File folder = new File(Environment.getExternalStorageDirectory(), "Polio/Chrome/cats");
		folder.mkdirs();
		new File(folder, "a.png").createNewFile();
		new File(folder, "b.png").createNewFile();
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra("set_name", "cats")).setup().get();
		assertEquals(2, gallery.adapter.getCount());
		GridView view = gallery.findViewById(R.id.gridview);
		shadowOf(view).performItemClick(1);
		Intent pager = shadowOf(gallery).getNextStartedActivity();
		assertEquals("file://" + gallery.files[1].getAbsolutePath(), pager.getStringArrayExtra(IMAGES)[1]);
		assertEquals(1, pager.getIntExtra(POSITION, -1));
		assertNotNull(Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get().viewPager);
	}

	@Test
	public void missingGalleryFolderLeavesTheGridEmpty() {
		// A folder that does not exist leaves the adapter with zero items instead of failing the
		// activity's setup.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra("set_name", "none")).setup().get();
		assertEquals(0, gallery.adapter.getCount());
	}
}
