/*
 * Shows a PDF one page at a time in a zoomable image view. onStart reads a URL or file path from
 * the launching intent: an http or https source is downloaded through HopesClient into the cache
 * directory, and anything else is opened as a local path. Either way, loadUI then opens a
 * PdfRenderer on the file and draws page 0. The descriptor, renderer and current page are shared
 * fields opened in that order, reused by the page-navigation callbacks, and closed in reverse in
 * onDestroy, which also deletes a downloaded copy. A share menu item sends the file to other apps
 * through a FileProvider URI.
 */
package com.evberen.androidsdk.common.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ActivityPdfRenderCommonBinding;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

/**
 * Displays and renders a PDF
 */
@TargetApi(21)
public class PdfRenderCommonActivity extends AppCompatActivitySessionTimeout
        implements PdfRenderViewModel.PdfPageNavigationCallBack {
    private CompositeDisposable eventDisposables = new CompositeDisposable();
    /**
     * Holds the download subscription so onStop can cancel it. Once it is cancelled neither
     * callback runs, mFile stays null, and the next onStart downloads again.
     */
    private Disposable apiDisposable;
    private ActivityPdfRenderCommonBinding binding;
    private PdfRenderViewModel mViewModel;
    private MenuItem mShareItem;
    private File mFile;
    /**
     * Intent extra keys: DOCUMENT_NAME supplies both the toolbar title and the base name of the
     * cache file, and DOCUMENT_URL holds either an http(s) address or a local file path.
     */
    public static final String DOCUMENT_NAME = "document_name";
    public static final String DOCUMENT_URL = "document_url";

    /**
     * PdfRenderer allows only one page open at a time, so showPage closes this page before opening
     * another. The navigation callbacks read its index to step forward or back.
     */
    private PdfRenderer.Page pdfCurrentPage;
    private PdfRenderer pdfRendererInstance;
    private ParcelFileDescriptor parcelFileDescriptor;

    private static final int DEFAULT_QUALITY = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_render_common);
        mViewModel = new PdfRenderViewModel();
        binding.setViewModel(mViewModel);
        binding.setHandler(this);

        String labelTitle = getIntent().getStringExtra(DOCUMENT_NAME);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(labelTitle);
        }

        binding.pdfImage.setMaxInitialScaleFactor(1);
        binding.pdfImage.enableImageTransforms(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadFileData();
    }

    private void loadFileData() {
        String fileUrl = getIntent().getStringExtra(DOCUMENT_URL);
        // Finishes the activity if no URL was passed. A start where mFile is already set keeps the
        // loaded document.
        if (mFile == null && !TextUtils.isEmpty(fileUrl)) {
            // A value whose scheme is http or https goes down the download path; a bare file path
            // has a null scheme and is opened directly in the else branch.
            String scheme = Uri.parse(fileUrl).getScheme();
            if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
                File cacheFile = new File(getCacheDir().getPath() + File.separator +
                        getIntent().getStringExtra(DOCUMENT_NAME) + ".pdf");
                // The cache name comes straight from the intent, so a name such as ../x resolves
                // above the cache directory. isInCacheDir rejects such a target, and the activity
                // closes before anything is downloaded.
                if (!isInCacheDir(cacheFile)) {
                    Toast.makeText(this,
                            getString(R.string.error_loading_doc),
                            Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                // Set before the download starts so that onCreateOptionsMenu, if it runs in the
                // meantime, hides the share item.
                mViewModel.mIsLoading.set(true);
                // The download runs on the io scheduler and the callbacks run on the main thread,
                // because loadUI and finish touch views and the activity.
                apiDisposable = HopesClient.get().downloadFileData(fileUrl, cacheFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            mFile = file;
                            mViewModel.mIsLoading.set(false);
                            loadUI(true);
                        }, error -> {
                            mViewModel.mIsLoading.set(false);
                            Toast.makeText(this,
                                    getString(R.string.error_loading_doc),
                                    Toast.LENGTH_LONG).show();
                            finish();
                        });
            } else {
                try {
                    // A local path is rendered but not shared: loadUI(false) hides the share item,
                    // and onDestroy leaves this file in place.
                    mFile = new File(fileUrl);
                    loadUI(false);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(this,
                            getString(R.string.error_loading_doc),
                            Toast.LENGTH_LONG).show();
                }
            }
        } else if (mFile == null) {
            // Reached only when no URL was passed and nothing was loaded before.
            finish();
        }
    }

    private boolean isInCacheDir(File file) {
        try {
            // The trailing separator keeps a sibling folder from passing: with a cache at
            // /data/cache, /data/cache2/x.pdf starts with /data/cache but not with /data/cache/. A
            // failure to resolve either path counts as outside the cache.
            String base = getCacheDir().getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void loadUI(boolean showShareBtn) {
        // mShareItem is null until the options menu is created. If the menu comes later,
        // onCreateOptionsMenu sets the item's visibility from the loading flag instead.
        if (mShareItem != null) {
            mShareItem.setVisible(showShareBtn);
        }
        try {
            // If the file is missing or unreadable, IOException skips showPage, and the error is
            // shown before the activity closes.
            openRenderer(mFile);
            showPage(0);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,
                    getString(R.string.error_loading_doc),
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onStop() {
        // Cancelling here keeps a running download from calling loadUI on a stopped activity.
        eventDisposables.clear();
        RxJavaUtil.dispose(apiDisposable);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_webview, menu);
        mShareItem = menu.findItem(R.id.action_share);
        // Hidden while loading; the download's success path calls loadUI(true), which shows the
        // item again.
        if (mShareItem != null && mViewModel.mIsLoading.get()) {
            mShareItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_share) {
            mShareItem.setEnabled(false);
            if (mFile != null) {
                shareDocument(PdfRenderCommonActivity.this, mFile);
            }
            mShareItem.setEnabled(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Renderer resources are released before the downloaded file is deleted below.
            closeRenderer();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Deletes only the downloaded cache copy, never a file passed in as a local path.
        if (mFile != null) {
            String scheme = Uri.parse(getIntent().getStringExtra(DOCUMENT_URL)).getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                // Remove local file
                mFile.delete();
            }
        }
    }

    private void openRenderer(File file) throws IOException {
        // The descriptor must stay open while the renderer reads from it; only closeRenderer
        // closes it.
        parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        if (parcelFileDescriptor != null) {
            pdfRendererInstance = new PdfRenderer(parcelFileDescriptor);
        }
    }

    private void closeRenderer() throws IOException {
        // Closes in reverse of opening: page, then renderer, then descriptor. The fields are not
        // reset to null afterwards.
        if (null != pdfCurrentPage) {
            try {
                pdfCurrentPage.close();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (null != pdfRendererInstance) {
            try {
                pdfRendererInstance.close();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (null != parcelFileDescriptor) {
            try {
                parcelFileDescriptor.close();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void showPage(int index) {
        // Out-of-range indexes are ignored. Previous on page 0 asks for -1 and Next on the last
        // page asks for pageCount, and both leave the current page shown.
        int pageCount = pdfRendererInstance.getPageCount();
        if (0 <= index && index < pageCount) {

            // Called before rendering so the view model's button state matches the requested
            // index, for example index 0 of 3 pages.
            mViewModel.updateButtonVisibility(index, pageCount);
            if (null != pdfCurrentPage) {
                try {
                    pdfCurrentPage.close();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            // Use `openPage` to open a specific page in PDF.
            pdfCurrentPage = pdfRendererInstance.openPage(index);

            // Let's view the rendered image.
            Bitmap bitmap =
                    Bitmap.createBitmap(
                            pdfCurrentPage.getWidth() * 2, pdfCurrentPage.getHeight() * 2,
                            Bitmap.Config.ARGB_8888);
            // The bitmap above is twice the page's size in each direction: a 600 x 800 page gives
            // 1200 x 1600 pixels, or about 7.7 MB at 4 bytes per pixel under ARGB_8888. render
            // draws the whole page scaled to fill the bitmap, since clip and transform are null.
            pdfCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            binding.pdfImage.bindPhoto(bitmap);
        }
    }

    private void shareDocument(Context context, File file) {
        Uri photoURI = null;
        try {
            // The authority is the package name plus .fileprovider, and it must match a
            // FileProvider declared for the app for getUriForFile to return a URI.
            photoURI = FileProvider.getUriForFile(context,
                    context.getApplicationInfo().packageName + ".fileprovider", file);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (photoURI != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            // The read grant lets the receiving app open the content URI without file access of
            // its own.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, getString(R.string.no_app_to_share), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPreviousPageClick() {
        // Steps back from the open page. showPage drops an out-of-range result, so tapping past
        // either end does nothing.
        showPage(pdfCurrentPage.getIndex() - 1);
    }

    @Override
    public void onNextPageClick() {
        showPage(pdfCurrentPage.getIndex() + 1);
    }
}
