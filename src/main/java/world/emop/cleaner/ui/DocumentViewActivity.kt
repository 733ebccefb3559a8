/*
 * Shows one image whose URL arrives in the launching intent, loading it with the injected Picasso
 * into the photo view. Callers build that intent with startIntent so the extra key matches.
 */
package world.emop.cleaner.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.squareup.picasso.Picasso
import javax.inject.Inject
import world.emop.cleaner.R
import world.emop.cleaner.navigator.NavigatorActivity

class DocumentViewActivity : NavigatorActivity() {

    @Inject
    lateinit var picasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picasso is injected here, so injection must come before the load below.
        activityComponent.inject(this)
        setContentView(R.layout.activity_documentview)
        val photo: ImageView = findViewById(R.id.photo)

        // The URL is read under the same key startIntent writes.
        val url = intent.getStringExtra(URL_EXTRA)
        picasso.load(url).into(photo)
    }

    companion object {
        val URL_EXTRA = "url"
        /**
         * For example, startIntent(context, url) yields an intent for this activity with url
         * stored under "url".
         */
        fun startIntent(context: Context, url: String) = Intent(
            context,
            DocumentViewActivity::class.java
        ).apply { putExtra(URL_EXTRA, url) }

    }
}
