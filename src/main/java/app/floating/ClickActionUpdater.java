/*
 * Stores a newly read click action in the controller, closes the menu flag and rebuilds the view,
 * so the menu and listeners match the new action.
 */
package app.floating;

public final class ClickActionUpdater implements app.tasks.Continuation {
   public final FloatingButtonController owner;

   public ClickActionUpdater(FloatingButtonController controller) {
      owner = controller;
   }

   @Override public final Object then(app.tasks.Task task) {
      FloatingButtonController controller = owner;
      ClickAction clickAction = (ClickAction) app.util.AppUtils.getResultOrNull(task);
      // A null result leaves both the old action and the current view untouched.
      if(clickAction != null){
         controller.clickAction = clickAction;
         controller.menuVisible.set(false);
         controller.reloadFloatingView();
      }

      return null;
   }
}
