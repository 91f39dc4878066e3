/*
 * Publishes a comment on a poem by deleting, editing or creating it, chosen from the typed text
 * and the pre-filled text in the arguments. Each request goes through assignCommon, which posts a
 * CommentCreatedEvent with the poem id when it completes and then navigates back. retryLoading
 * simply repeats the publish with the current text.
 */
package cz.norsavo.brirarel.ui.comments

import com.evernote.android.state.State
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import com.rallemex.teanity.viewmodel.LoadingViewModel
import cz.norsavo.brirarel.data.repository.CommentRepository
import cz.norsavo.brirarel.model.entity.CommentRequest
import cz.norsavo.brirarel.model.viewmodel.IFailure
import cz.norsavo.brirarel.model.viewmodel.BrirarelViewModel
import cz.norsavo.brirarel.ui.events.rx.CommentCreatedEvent
import cz.norsavo.brirarel.util.assign
import io.reactivex.Completable

class WriteCommentViewModel(
		private val rxBus: RxBus,
		private val commentRepo: CommentRepository,
		val args: WriteCommentFragmentArgs
) : BrirarelViewModel(), IFailure {

	@State
	var comment: KObservableField<String> = KObservableField(args.text)

	init {
		// Starts in the loaded state, since nothing is fetched before the user publishes.
		state = LoadingViewModel.State.LOADED
	}

	override fun retryLoading() = publishClicked()

	fun publishClicked() {
		val text = comment.value
		val preFilledText = args.text
		// Blank text is checked first, so clearing an existing comment deletes it.
		when {
			text.isBlank() -> deleteComment()
			// Example: pre-filled "Nice" and typed "Great" edits the comment, while a blank
			// pre-filled text with typed "Great" creates one.
			preFilledText.isNotBlank() -> editComment()
			else -> createComment()
		}
	}

	private fun editComment() {
		// With commentId -1, no request is sent and the screen only goes back.
		if (args.commentId == -1L) {
			backPressed()
		} else {
			val text = comment.value
			commentRepo.edit(args.commentId, CommentRequest.Generic(text))
				.assignCommon()
		}
	}

	private fun deleteComment() {
		if (args.commentId == -1L) {
			backPressed()
		} else {
			commentRepo.remove(args.commentId)
				.assignCommon()
		}
	}

	private fun createComment() {
		val text = comment.value
		commentRepo.create(args.poemId, CommentRequest.Generic(text))
			.assignCommon()
	}

	private fun Completable.assignCommon() {
		add(applyViewModel(this@WriteCommentViewModel)
			.doOnComplete { rxBus.post(CommentCreatedEvent(args.poemId)) }
			.assign { backPressed() })
	}
}
