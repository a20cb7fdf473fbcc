/*
 * Binds queue items into selectable rows that show the title and artists. Each row has a toggle
 * whose state is kept in checkedStates, keyed by the track's globally unique uid, so a selection
 * survives view recycling. Rows allow click-to-play only for permitted tracks and show a drag
 * handle for reorderable items. Selection changes go to QueueSelectionListener, clicks to
 * TrackClickHandler and drag starts to DragHandler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayTrackQueueUtils;

import java.util.HashMap;
import java.util.Map;

public final class QueueTrackAdapter
  extends HolderAdapterBase
{
  final QueueSelectionListener checkedListener;
  /**
   * Keyed by globally unique uid rather than adapter position, so a track keeps its checked state
   * when rows move or are reused.
   */
  public final Map<String, Boolean> checkedStates = new HashMap<>();
  final TrackClickHandler clickHandler;
  final DragHandler dragHandler;
  
  public QueueTrackAdapter(QueueSelectionListener paramQueueSelectionListener, DragHandler paramDragHandler, TrackClickHandler paramTrackClickHandler)
  {
    checkedListener = Preconditions.checkNotNull(paramQueueSelectionListener);
    dragHandler = Preconditions.checkNotNull(paramDragHandler);
    clickHandler = Preconditions.checkNotNull(paramTrackClickHandler);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup)
  {
    return new QueueRow(paramViewGroup.getContext(), paramViewGroup);
  }
  
  @Override
  protected final void onBindViewHolder(RecyclerView.ViewHolder paramRecyclerViewHolder, Object paramObject, int paramInt)
  {
    final QueueItem localQueueItem = (QueueItem)paramObject;
    final QueueRow localQueueRow = (QueueRow)paramRecyclerViewHolder;
    final PlayerTrack localPlayerTrack = localQueueItem.track;
    // The listener is replaced on every bind so that it reports this row's item; because it is set
    // before setChecked below, a change made while restoring the state also reaches it.
    localQueueRow.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Override
      public final void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean)
      {
        checkedStates.put(PlayTrackQueueUtils.getGloballyUniqueUid(localPlayerTrack), Boolean.valueOf(paramAnonymousBoolean));
        checkedListener.onSelectionChanged(localQueueItem, paramAnonymousBoolean);
      }
    });
    Boolean localObject = checkedStates.get(PlayTrackQueueUtils.getGloballyUniqueUid(localPlayerTrack));
    // A track with no stored entry starts unchecked.
    if (localObject == null) {
      localObject = Boolean.valueOf(false);
    }
    boolean bool = localObject.booleanValue();
    // The activated state follows the check state so that the row styling matches the selection.
    localQueueRow.itemView.setActivated(bool);
    localQueueRow.toggle.setChecked(bool);
    String localString = TrackMetadata2.getMetadata(localPlayerTrack, "title");
    localQueueRow.title.setText(localString);
    localString = PlayerTrackUtil.getArtists(localPlayerTrack);
    localQueueRow.subtitle.setText(localString);
    // Only playable tracks without restrictions can be clicked
    if ((!localQueueItem.canSkip) && (TrackMetadata2.getMetadata(localPlayerTrack, "availability_restrictions").isEmpty()))
    {
      localQueueRow.itemView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          clickHandler.handleClick(localPlayerTrack);
        }
      });
      // Both enabled and clickable are set on every bind, because a reused row may have been
      // disabled by the other branch.
      localQueueRow.itemView.setEnabled(true);
      localQueueRow.itemView.setClickable(true);
      AnimationHelper.applyTextStyle(localQueueRow.title.getContext(), localQueueRow.title, 2130772473);
      AnimationHelper.applyTextStyle(localQueueRow.subtitle.getContext(), localQueueRow.subtitle, 2130772475);
    }
    else
    {
      // A row with canSkip true or with any availability_restrictions text takes the dimmed styles
      // and cannot be clicked.
      AnimationHelper.applyTextStyle(localQueueRow.title.getContext(), localQueueRow.title, 2130772477);
      AnimationHelper.applyTextStyle(localQueueRow.subtitle.getContext(), localQueueRow.subtitle, 2130772478);
      localQueueRow.itemView.setEnabled(false);
      localQueueRow.itemView.setClickable(false);
    }
    if (localQueueItem.canReorder)
    {
      // Touching the divider acts as the drag handle; returning true consumes every touch event on
      // it.
      localQueueRow.divider.setOnTouchListener(new View.OnTouchListener()
      {
        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public final boolean onTouch(View paramAnonymousView, MotionEvent paramAnonymousMotionEvent)
        {
          // Only the initial press starts a drag, so move and up events do not start it again.
          if (paramAnonymousMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            dragHandler.startDrag(localQueueRow);
          }
          return true;
        }
      });
      localQueueRow.setDividerVisible(true);
      return;
    }
    // Rows that cannot be reordered hide the handle.
    localQueueRow.setDividerVisible(false);
  }
}
