/*
 * Lets any Rx Disposable be added to a CompositeDisposable with the += operator.
 */
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}
