/*
 * Pairs a signal-update presenter with a view that shows signal strength.
 */
package unnamed;

public interface CellInfoContract {

    interface Presenter {
        void onSignalUpdate();
    }

    interface View {
        void showStrongSignal();

        void showWeakSignal();
    }
}
