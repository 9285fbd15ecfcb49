/*
 * Builds one task for each social account. Each SocialLink first runs the URL-opening task from
 * ViewIntentLauncher, then logs a select_item analytics event that names the account. The wrapped
 * task runs before the event is built, so if it throws, no event is logged. execute hands this
 * task and the callback to TaskDefaults.
 */
package app.home.handlers;

import app.screenshot.task.Task;
import app.screenshot.task.TaskDefaults;
import app.analytics.ecommerce.firebase.AddItemsConsumer;
import app.analytics.ecommerce.firebase.FirebaseEcommerceBuilder;
import app.analytics.ecommerce.model.Item;
import com.tools.screenshot.navigation.NavigationSettings;

import java.util.Optional;

public class SocialLinks {

    public final Task<?> instagram;
    public final Task<?> facebook;
    public final Task<?> youtube;
    public final Task<?> twitter;

    public SocialLinks(NavigationSettings viewIntentLauncher) {
        this.instagram = new SocialLink(
                viewIntentLauncher.forUrl("https://www.instagram.com/example_account"),
                "instagram");

        this.facebook = new SocialLink(
                viewIntentLauncher.forUrl("https://www.facebook.com/example.account"),
                "facebook");

        // The name logged here is you_tube; changing it changes the value recorded in the event.
        this.youtube = new SocialLink(
                viewIntentLauncher.forUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"),
                "you_tube");

        this.twitter = new SocialLink(
                viewIntentLauncher.forUrl("https://twitter.com/example_account"),
                "twitter");
    }

    public static class SocialLink implements Task {

        public final Task<?> task;
        public final String name;

        public SocialLink(Task task, String name) {
            this.task = task;
            this.name = name;
        }

        @Override
        public Object call() {
            this.task.call();

            final Item item = new Item();
            item.name = name;

            // Log a "select_item" analytics event for the followed account
            final FirebaseEcommerceBuilder builder = (FirebaseEcommerceBuilder) app.util.AppUtils.newBundleBuilder();
            builder.eventName = "select_item";
            // item_list_id is stored with a null value. The list name is one fixed label shared by
            // all four links.
            builder.params.bundle.putString("item_list_id", null);
            builder.params.bundle.putString("item_list_name", "Followable Social Media Accounts");
            Optional.ofNullable(item).ifPresent(new AddItemsConsumer(builder));

            app.util.AppUtils.logEvent(builder.build());

            return null;
        }

        @Override
        public void execute(Task.Callback callback) {
            TaskDefaults.execute(this, callback);
        }
    }
}
