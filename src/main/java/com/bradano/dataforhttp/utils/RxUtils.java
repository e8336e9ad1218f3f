/*
 * Keeps one process-wide registry of RxJava subscriptions labelled with string tags, so a caller
 * can unsubscribe everything it registered under one tag or everything at once. get creates the
 * single instance lazily under a class lock, add appends an entry, and cancel or cancelAll
 * unsubscribe entries and drop them from the list.
 */
package com.bradano.dataforhttp.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

public class RxUtils {
    private static RxUtils sInstance = null;
    /**
     * Entries stay in insertion order and the same tag may appear many times.
     */
    private List<CollectSub> collectSubs = new ArrayList<>();

    public static RxUtils get() {
        if (sInstance == null) {
            synchronized (RxUtils.class) {
                if (sInstance == null) {
                    sInstance = new RxUtils();
                }
            }
        }
        return sInstance;
    }

    private RxUtils() {
    }

    public class CollectSub {
        public CollectSub(String tag, Subscription subscription) {
            this.subscription = subscription;
            this.tag = tag;
        }

        Subscription subscription;
        String tag;

        public Subscription getSubscription() {
            return subscription;
        }

        public void setSubscription(Subscription subscription) {
            this.subscription = subscription;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public void add(String tag, Subscription subscription) {
        Log.e("this is tag ->", "hhhhh :" + tag);
        // No duplicate check is made, so adding twice under one tag stores two entries.
        collectSubs.add(new CollectSub(tag, subscription));
    }

    public void cancel(String tag) {
        if (!this.collectSubs.isEmpty()) {
            Iterator<CollectSub> iterator = this.collectSubs.iterator();
            while (iterator.hasNext()) {
                CollectSub entry = iterator.next();
                String key = entry.getTag();
                // Every entry with a matching tag is unsubscribed, not just the first; a null tag
                // argument throws here, while entries stored with a null tag simply never match.
                if (tag.equals(key)) {
                    entry.getSubscription().unsubscribe();
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being walked.
                    iterator.remove();
                }
            }
        }
    }

    public void cancelAll() {
        if (!this.collectSubs.isEmpty()) {
            Iterator<CollectSub> iterator = this.collectSubs.iterator();
            while (iterator.hasNext()) {
                CollectSub entry = iterator.next();
                Subscription subscription = entry.getSubscription();
                // Already unsubscribed entries are skipped, but each entry is removed either way,
                // so the list is empty afterwards.
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                iterator.remove();
            }
        }
    }
}
