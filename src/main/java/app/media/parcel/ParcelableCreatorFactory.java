/*
 * Rebuilds objects from an Android Parcel for up to thirty different types, and one instance
 * handles a single type chosen by its kind number. createFromParcel and newArray both switch on
 * that same number, so each kind maps to one parse path and one array type. Most kinds use a
 * tagged-field layout: a header gives an end position, then each field header int is read and its
 * low 16 bits pick the field. Kinds 5 to 7, 10 and 12 read plain values in a fixed order instead.
 * The rest hand the parcel to an existing CREATOR or constructor.
 */
package app.media.parcel;

import layoutstate.ParcelableIntArrayState;
import layoutstate.ParcelableListState;

import app.measurement.ConditionalProperty;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConsentParams;
import app.measurement.AppInstanceSettings;
import app.measurement.BundleHolder;
import app.measurement.ItemListHolder;
import app.measurement.MessageData;
import app.measurement.MessageListHolder;
import app.measurement.RawEvent;
import app.measurement.TimedItem;
import app.measurement.UserAttributeParcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PendingCallback;

import java.util.ArrayList;

import pending.ParcelableIntentHolder;
import pending.PendingAction;
import viewstate.ParcelableHolder;
import safeparcel.Utils;

// One creator class serving many parcelable types, selected by kind.
public final class ParcelableCreatorFactory implements Parcelable.Creator {
  /**
   * Picks which type this creator builds. It is fixed at construction, so each instance always
   * parses and allocates the same type.
   */
  public final int kind;

  /**
   * Any int is accepted. Values 0 to 28 select a specific type, and every other value, including
   * negatives, falls to the ResultReceiverWrapper branch in both methods.
   */
  public ParcelableCreatorFactory(int kind) {
    this.kind = kind;
  }

  /**
   * Reads exactly one object of the kind's type from the current parcel position, leaving the
   * position after it so a caller can read the next item. The bytes must have been written in the
   * matching layout, or fields will be misread.
   */
  @Override
  public final Object createFromParcel(Parcel in) {
    // The case numbers here must stay aligned with those in newArray, because the framework
    // expects array elements of the same type this method returns.
    switch (kind) {
      case 0: {
        // The returned end marks where this object's tagged fields stop. The loop below keeps
        // reading field headers until the parcel position reaches it.
        int end = Utils.readObjectHeader(in);
        int statusCode = 0;
        int errorCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        // Fields may arrive in any order and any may be missing. A missing field keeps the initial
        // value set just above, so statusCode and errorCode stay 0 and the two references stay
        // null.
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          // The cast keeps only the low 16 bits of the header as the field id. The full header int
          // is still passed to each reader. For example, a header of 0x00080002 gives field id 2.
          char fieldId = (char) pos;
          if (fieldId == 1) {
            statusCode = Utils.readInt(pos, in);
          } else if (fieldId == 2) {
            errorCode = Utils.readInt(pos, in);
          } else if (fieldId == 3) {
            pendingIntent = (PendingIntent) Utils.readParcelable(in, pos, PendingIntent.CREATOR);
          } else if (fieldId != 4) {
            Utils.skipUnknownField(pos, in);
          } else {
            message = Utils.readString(pos, in);
          }
        }
        // After the loop, ensureAtEnd gets the end position to compare against where reading
        // actually stopped.
        Utils.ensureAtEnd(end, in);
        return new StatusInfo(statusCode, errorCode, pendingIntent, message);
      }
      case 1: {
        int end = Utils.readObjectHeader(in);
        int severity = 0;
        // This is the only default here that is not zero. If field 3 is absent, the result gets a
        // timestamp of -1.
        long timestamp = -1L;
        String messageText = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 1) {
            messageText = Utils.readString(pos, in);
          } else if (fieldId == 2) {
            severity = Utils.readInt(pos, in);
          } else if (fieldId != 3) {
            Utils.skipUnknownField(pos, in);
          } else {
            timestamp = Utils.readLong(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        // The constructor takes severity first and text last, unlike the wire order where field 1
        // is the text. Both orders must be kept if either one changes.
        return new TimedMessage(severity, timestamp, messageText);
      }
      case 2: {
        int end = Utils.readObjectHeader(in);
        int priority = 0;
        int deviceId = 0;
        String text = null;
        // Defaults used when a field is missing: false, null, 0 and 0.
        boolean flag = false;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          // Field 1 is the boolean and fields 3 and 4 are ints, so the constructor call below
          // reorders them by type rather than by id.
          if (fieldId == 1) {
            flag = Utils.readBoolean(pos, in);
          } else if (fieldId == 2) {
            text = Utils.readString(pos, in);
          } else if (fieldId == 3) {
            priority = Utils.readInt(pos, in);
          } else if (fieldId != 4) {
            Utils.skipUnknownField(pos, in);
          } else {
            deviceId = Utils.readInt(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new FlaggedText(flag, text, priority, deviceId);
      }
      case 3: {
        int end = Utils.readObjectHeader(in);
        // Field 1 is read into flags, and field 2 supplies the label used to build the Scope.
        int flags = 0;
        String label = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 1) {
            flags = Utils.readInt(pos, in);
          } else if (fieldId != 2) {
            Utils.skipUnknownField(pos, in);
          } else {
            label = Utils.readString(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new Scope(label);
      }
      case 4: {
        int end = Utils.readObjectHeader(in);
        // Field 3 is read with the PendingIntent creator and field 4 with StatusInfo's own
        // creator. The nested object arrives in the same tagged layout as kind 0.
        int state = 0;
        String path = null;
        StatusInfo statusInfo = null;
        PendingIntent targetIntent = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 1) {
            state = Utils.readInt(pos, in);
          } else if (fieldId == 2) {
            path = Utils.readString(pos, in);
          } else if (fieldId == 3) {
            targetIntent = (PendingIntent) Utils.readParcelable(in, pos, PendingIntent.CREATOR);
          } else if (fieldId != 4) {
            Utils.skipUnknownField(pos, in);
          } else {
            statusInfo = (StatusInfo) Utils.readParcelable(in, pos, StatusInfo.CREATOR);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new Status(state, path, targetIntent);
      }
      case 5: {
        // This kind has no header or field ids. Three ints are read in a fixed order, so the
        // writer must write first, second and the flag in exactly that sequence.
        layoutstate.ParcelableIntPairState intPairState = new layoutstate.ParcelableIntPairState();
        intPairState.first = in.readInt();
        intPairState.second = in.readInt();
        // The boolean travels as an int, and only the value 1 counts as true. For example, a 2
        // would read as false.
        intPairState.flag = in.readInt() == 1;
        return intPairState;
      }
      case 6: {
        ParcelableIntArrayState parcelableIntArrayState = new ParcelableIntArrayState();
        parcelableIntArrayState.first = in.readInt();
        parcelableIntArrayState.second = in.readInt();
        parcelableIntArrayState.flag = in.readInt() == 1;
        // A length prefix comes before the array. A size of zero or less skips both the allocation
        // and the array read, so the values field stays unassigned.
        int size = in.readInt();
        if (size > 0) {
          parcelableIntArrayState.values = new int[size];
          // readIntArray fills the array allocated just above, whose length was set from the size
          // prefix.
          in.readIntArray(parcelableIntArrayState.values);
        }
        return parcelableIntArrayState;
      }
      case 7: {
        layoutstate.ParcelableListState parcelableListState = new layoutstate.ParcelableListState();
        parcelableListState.first = in.readInt();
        parcelableListState.second = in.readInt();
        // Both position arrays use the same pattern: a count, then that many ints only if the
        // count is positive. The count is stored even when it is zero.
        int selectionCount = in.readInt();
        parcelableListState.selectionCount = selectionCount;
        if (selectionCount > 0) {
          parcelableListState.selectedPositions = new int[selectionCount];
          in.readIntArray(parcelableListState.selectedPositions);
        }
        int checkedCount = in.readInt();
        parcelableListState.checkedCount = checkedCount;
        if (checkedCount > 0) {
          parcelableListState.checkedPositions = new int[checkedCount];
          in.readIntArray(parcelableListState.checkedPositions);
        }
        // The three flags follow the second array in a fixed order, each written as an int where 1
        // means true.
        parcelableListState.firstFlag = in.readInt() == 1;
        parcelableListState.secondFlag = in.readInt() == 1;
        parcelableListState.thirdFlag = in.readInt() == 1;
        // The trailing list is read with ParcelableIntArrayState's class loader, so its elements
        // can be resolved as that type when they are unparcelled.
        parcelableListState.items = in.readArrayList(ParcelableIntArrayState.class.getClassLoader());
        return parcelableListState;
      }
      case 8:
        // Kinds 8, 9, 11 and 24 to 28 delegate entirely to each type's own parcel constructor or
        // CREATOR. Their layout is defined there, not here.
        return new OneoffTask(in);
      case 9:
        return new PendingCallback(in);
      case 10: {
        // The PendingIntent is read first with a class loader, then a single int where any
        // non-zero value means true.
        PendingIntent intent = in.readParcelable(ParcelableIntentHolder.class.getClassLoader());
        boolean b = in.readInt() != 0;
        return new PendingAction(intent, b);
      }
      case 11:
        return ParcelImpl.CREATOR.createFromParcel(in);
      case 12: {
        // The constructor reads its own part of the parcel first, and the extra int for value must
        // come right after it in the stream.
        ParcelableHolder parcelableHolder = new ParcelableHolder(in);
        parcelableHolder.value = in.readInt();
        return parcelableHolder;
      }
      case 13: {
        int end = Utils.readObjectHeader(in);
        int status = 0;
        // Field 1 is a long stored into eta and field 2 is an int stored into status. The
        // constructor takes status first, then eta, then clientTime.
        long eta = 0;
        long clientTime = 0;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 1) {
            eta = Utils.readLong(pos, in);
          } else if (fieldId == 2) {
            status = Utils.readInt(pos, in);
          } else if (fieldId != 3) {
            Utils.skipUnknownField(pos, in);
          } else {
            clientTime = Utils.readLong(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new ConsentParams(status, eta, clientTime);
      }
      case 14: {
        int end = Utils.readObjectHeader(in);
        String title = null;
        String summary = null;
        UserAttributeParcel attribute = null;
        String source = null;
        RawEvent condition = null;
        RawEvent triggered = null;
        RawEvent timeToLive = null;
        long creationTimestamp = 0;
        long expiredPolicy = 0;
        long timeoutSeconds = 0;
        boolean weight = false;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          // Field ids for this type start at 2. A header with id 1, like any id above 12, goes to
          // skipUnknownField.
          if (fieldId == 2) {
            title = Utils.readString(pos, in);
          } else if (fieldId == 3) {
            summary = Utils.readString(pos, in);
          } else if (fieldId == 4) {
            // Field 4 is a nested UserAttributeParcel, parsed by its creator in the tagged layout
            // shown in kind 23.
            attribute = (UserAttributeParcel) Utils.readParcelable(in, pos, UserAttributeParcel.CREATOR);
          } else if (fieldId == 5) {
            creationTimestamp = Utils.readLong(pos, in);
          } else if (fieldId == 6) {
            weight = Utils.readBoolean(pos, in);
          } else if (fieldId == 7) {
            source = Utils.readString(pos, in);
          } else if (fieldId == 8) {
            // Fields 8, 10 and 12 all use RawEvent's creator, which is kind 17 in this same
            // factory, so three nested events can appear inside one object.
            condition = (RawEvent) Utils.readParcelable(in, pos, RawEvent.CREATOR);
          } else if (fieldId == 9) {
            expiredPolicy = Utils.readLong(pos, in);
          } else if (fieldId == 10) {
            triggered = (RawEvent) Utils.readParcelable(in, pos, RawEvent.CREATOR);
          } else if (fieldId == 11) {
            timeoutSeconds = Utils.readLong(pos, in);
          } else if (fieldId != 12) {
            Utils.skipUnknownField(pos, in);
          } else {
            timeToLive = (RawEvent) Utils.readParcelable(in, pos, RawEvent.CREATOR);
          }
        }
        Utils.ensureAtEnd(end, in);
        // Eleven values are passed positionally, and several neighbours share a type (Strings,
        // longs, RawEvents). Swapping two of them would still compile, so keep this order in step
        // with the constructor.
        return new ConditionalProperty(title, summary, attribute, creationTimestamp, weight, source, condition, expiredPolicy, triggered, timeoutSeconds, timeToLive);
      }
      case 15: {
        int end = Utils.readObjectHeader(in);
        Bundle data = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          // Only field 1 is kept. Every other id is skipped, and data stays null if field 1 is
          // absent.
          if ((char) pos != 1) {
            Utils.skipUnknownField(pos, in);
          } else {
            data = Utils.readBundle(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new AppInstanceSettings(data);
      }
      case 16: {
        int end = Utils.readObjectHeader(in);
        Bundle root = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          // This holder reads its Bundle from field 2, not 1. A writer that puts it in field 1
          // gets a holder with a null root.
          if ((char) pos != 2) {
            Utils.skipUnknownField(pos, in);
          } else {
            root = Utils.readBundle(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new BundleHolder(root);
      }
      case 17: {
        int end = Utils.readObjectHeader(in);
        String name = null;
        // Field 3 is parsed with BundleHolder's creator, which is kind 16 above, so the nested
        // Bundle must sit in field 2 of that inner object.
        BundleHolder params = null;
        String origin = null;
        long bootSessionCount = 0;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 2) {
            name = Utils.readString(pos, in);
          } else if (fieldId == 3) {
            params = (BundleHolder) Utils.readParcelable(in, pos, BundleHolder.CREATOR);
          } else if (fieldId == 4) {
            origin = Utils.readString(pos, in);
          } else if (fieldId != 5) {
            Utils.skipUnknownField(pos, in);
          } else {
            bootSessionCount = Utils.readLong(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new RawEvent(name, params, origin, bootSessionCount);
      }
      case 18: {
        int end = Utils.readObjectHeader(in);
        String text = null;
        long timeCaptured = 0;
        int priority = 0;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 1) {
            text = Utils.readString(pos, in);
          } else if (fieldId == 2) {
            timeCaptured = Utils.readLong(pos, in);
          } else if (fieldId != 3) {
            Utils.skipUnknownField(pos, in);
          } else {
            priority = Utils.readInt(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        // The constructor order is priority, timeCaptured, text, which is the reverse of the wire
        // ids 3, 2, 1.
        return new TimedItem(priority, timeCaptured, text);
      }
      case 19: {
        int end = Utils.readObjectHeader(in);
        String name = null;
        String value = null;
        String originName = null;
        String tag = null;
        String campaignName = null;
        String medium = null;
        String source = null;
        Boolean flag = null;
        ArrayList eventParams = null;
        String language = null;
        String channel = null;
        String category = null;
        long rangeStart = 0;
        long timedelay = 0;
        long ttl = 0;
        long others = 0;
        long origin = 0;
        long timeout = 0;
        long expiryPolicy = 0;
        // These two booleans default to true. An object written without fields 9 or 16 therefore
        // reads back as true for them, not false.
        boolean preferredMethodFirst = true;
        boolean isIcc = true;
        boolean occurrences = false;
        int activity = 0;
        boolean ttwModel = false;
        boolean negateMatch = false;
        int con = 0;
        // Another non-zero default: if field 30 is absent, arraySize is 100.
        int arraySize = 100;
        // If field 11 is absent, mWidth keeps this default, which equals Integer.MIN_VALUE widened
        // to long.
        long mWidth = -2147483648;
        // These four strings default to empty rather than null, unlike the other string fields
        // above.
        String extraId = "";
        String extraName = "";
        String extraTag = "";
        String extraNote = "";
        int extraCode = 0;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          // Ids 1, 13, 17, 20 and 33 have no case, so they fall to default and are skipped, as is
          // any id above 38.
          switch ((char) pos) {
            case 2:
              name = Utils.readString(pos, in);
              break;
            case 3:
              value = Utils.readString(pos, in);
              break;
            case 4:
              originName = Utils.readString(pos, in);
              break;
            case 5:
              tag = Utils.readString(pos, in);
              break;
            case 6:
              rangeStart = Utils.readLong(pos, in);
              break;
            case 7:
              timedelay = Utils.readLong(pos, in);
              break;
            case 8:
              campaignName = Utils.readString(pos, in);
              break;
            case 9:
              preferredMethodFirst = Utils.readBoolean(pos, in);
              break;
            case 10:
              occurrences = Utils.readBoolean(pos, in);
              break;
            case 11:
              mWidth = Utils.readLong(pos, in);
              break;
            case 12:
              medium = Utils.readString(pos, in);
              break;
            case 14:
              ttl = Utils.readLong(pos, in);
              break;
            case 15:
              activity = Utils.readInt(pos, in);
              break;
            case 16:
              isIcc = Utils.readBoolean(pos, in);
              break;
            case 18:
              negateMatch = Utils.readBoolean(pos, in);
              break;
            case 19:
              source = Utils.readString(pos, in);
              break;
            case 21:
              // A zero size means the optional value is absent.
              int size = Utils.readSize(pos, in);
              if (size == 0) {
                flag = null;
              } else {
                // A present value must have a size of 4 for the int that follows. The int becomes
                // true when non-zero, giving a three-state Boolean: null, true or false.
                Utils.checkSize(in, size, 4);
                flag = in.readInt() != 0;
              }
              break;
            case 22:
              others = Utils.readLong(pos, in);
              break;
            case 23:
              // Field 23 is read as an untyped ArrayList, and its elements are whatever
              // readArrayList produces from the parcel.
              eventParams = Utils.readArrayList(pos, in);
              break;
            case 24:
              language = Utils.readString(pos, in);
              break;
            case 25:
              extraId = Utils.readString(pos, in);
              break;
            case 26:
              extraName = Utils.readString(pos, in);
              break;
            case 27:
              channel = Utils.readString(pos, in);
              break;
            case 28:
              ttwModel = Utils.readBoolean(pos, in);
              break;
            case 29:
              origin = Utils.readLong(pos, in);
              break;
            case 30:
              arraySize = Utils.readInt(pos, in);
              break;
            case 31:
              extraTag = Utils.readString(pos, in);
              break;
            case 32:
              con = Utils.readInt(pos, in);
              break;
            case 34:
              timeout = Utils.readLong(pos, in);
              break;
            case 35:
              category = Utils.readString(pos, in);
              break;
            case 36:
              extraNote = Utils.readString(pos, in);
              break;
            case 37:
              expiryPolicy = Utils.readLong(pos, in);
              break;
            case 38:
              extraCode = Utils.readInt(pos, in);
              break;
            default:
              Utils.skipUnknownField(pos, in);
              break;
          }
        }
        Utils.ensureAtEnd(end, in);
        // Thirty-three arguments are passed positionally in the order the constructor expects,
        // which is not sorted by field id. A new field needs a local, a case above and a slot
        // here.
        return new ConditionalUserProperty(name, value, originName, tag, rangeStart, timedelay, campaignName, preferredMethodFirst, occurrences, mWidth, medium, ttl, activity, isIcc, negateMatch, source, flag, others, eventParams, language, extraId, extraName, channel, ttwModel, origin, arraySize, extraTag, con, timeout, category, extraNote, expiryPolicy, extraCode);
      }
      case 20: {
        int end = Utils.readObjectHeader(in);
        long mWidth = 0;
        long mHeight = 0;
        byte[] duration = null;
        String value = null;
        Bundle params = null;
        String meta = null;
        int event = 0;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          // These ids are contiguous from 1 to 7. Anything else is skipped, leaving mWidth and
          // mHeight at 0, event at 0 and the references null.
          switch ((char) pos) {
            case 1:
              mWidth = Utils.readLong(pos, in);
              break;
            case 2:
              // Field 2 is a raw byte array stored into the local named duration.
              duration = Utils.readByteArray(pos, in);
              break;
            case 3:
              value = Utils.readString(pos, in);
              break;
            case 4:
              params = Utils.readBundle(pos, in);
              break;
            case 5:
              event = Utils.readInt(pos, in);
              break;
            case 6:
              mHeight = Utils.readLong(pos, in);
              break;
            case 7:
              meta = Utils.readString(pos, in);
              break;
            default:
              Utils.skipUnknownField(pos, in);
              break;
          }
        }
        Utils.ensureAtEnd(end, in);
        return new MessageData(mWidth, duration, value, params, event, mHeight, meta);
      }
      case 21: {
        int end = Utils.readObjectHeader(in);
        ArrayList entries = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          if ((char) pos != 1) {
            Utils.skipUnknownField(pos, in);
          } else {
            // Field 1 is read as a plain list with no creator, in contrast to the typed
            // MessageData list of the next kind.
            entries = Utils.readList(pos, in);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new ItemListHolder(entries);
      }
      case 22: {
        int end = Utils.readObjectHeader(in);
        ArrayList messages = null;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          if ((char) pos != 1) {
            Utils.skipUnknownField(pos, in);
          } else {
            // Each element is parsed with MessageData.CREATOR, which is kind 20 in this factory,
            // so each list entry uses that seven-field layout.
            messages = Utils.readTypedList(in, pos, MessageData.CREATOR);
          }
        }
        Utils.ensureAtEnd(end, in);
        return new MessageListHolder(messages);
      }
      case 23: {
        int end = Utils.readObjectHeader(in);
        int version = 0;
        String name = null;
        // The optional numeric values use boxed types, so an absent field or a zero-size field
        // stays null rather than 0.
        Long longValue = null;
        Float floatValue = null;
        String origin = null;
        String stringValue = null;
        Double doubleValue = null;
        long timestamp = 0L;
        while (in.dataPosition() < end) {
          int pos = in.readInt();
          char fieldId = (char) pos;
          if (fieldId == 1) {
            version = Utils.readInt(pos, in);
          } else if (fieldId == 2) {
            name = Utils.readString(pos, in);
          } else if (fieldId == 3) {
            timestamp = Utils.readLong(pos, in);
          } else if (fieldId != 4) {
            // This branch handles every id except 4. Id 4, the Long, is handled by the outer else
            // further down.
            if (fieldId == 5) {
              // Each optional number carries its own size. Zero means null. Otherwise the size
              // must match the primitive width, 4 for the float here and 8 for the double and long
              // below, before the raw value is read.
              int size = Utils.readSize(pos, in);
              if (size == 0) {
                floatValue = null;
              } else {
                Utils.checkSize(in, size, 4);
                floatValue = in.readFloat();
              }
            } else if (fieldId == 6) {
              stringValue = Utils.readString(pos, in);
            } else if (fieldId == 7) {
              origin = Utils.readString(pos, in);
            } else if (fieldId != 8) {
              Utils.skipUnknownField(pos, in);
            } else {
              int size = Utils.readSize(pos, in);
              if (size == 0) {
                doubleValue = null;
              } else {
                Utils.checkSize(in, size, 8);
                doubleValue = in.readDouble();
              }
            }
          } else {
            // The path for id 4 reads an optional long. For example, a size of 8 leads to
            // readLong, and a size of 0 leaves longValue null.
            int size = Utils.readSize(pos, in);
            if (size == 0) {
              longValue = null;
            } else {
              Utils.checkSize(in, size, 8);
              longValue = in.readLong();
            }
          }
        }
        Utils.ensureAtEnd(end, in);
        // The constructor takes timestamp third, before the boxed values, although it arrives as
        // field 3 between name and the optional numbers.
        return new UserAttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
      }
      case 24:
        return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(in);
      case 25: {
        // The framework's MediaDescription parses the bytes first. Its values are then copied into
        // the compat class below.
        MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(in);
        MediaDescriptionCompat mediaDescriptionCompat = null;
        // If parsing yields null, no builder runs and this kind returns null.
        if (mediaDescription != null) {
          String mediaId = mediaDescription.getMediaId();
          CharSequence title = mediaDescription.getTitle();
          CharSequence subtitle = mediaDescription.getSubtitle();
          CharSequence description = mediaDescription.getDescription();
          Bitmap icon = mediaDescription.getIconBitmap();
          Uri iconUri = mediaDescription.getIconUri();
          Bundle extras = mediaDescription.getExtras();
          // The media URI may be carried inside the extras.
          Uri mediaUri = null;
          if (extras != null) {
            // The extras need a class loader before getParcelable can rebuild the Uri stored
            // inside them.
            extras.setClassLoader(MediaSessionCompat.class.getClassLoader());
            mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
          }
          if (mediaUri != null) {
            // If the extras hold exactly two entries and one is the null-bundle flag, they hold
            // only these marker keys, so the whole bundle is dropped. Otherwise both marker keys
            // are removed and the remaining extras are kept.
            if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
              extras.remove("android.support.v4.media.description.MEDIA_URI");
              extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
            } else {
              extras = null;
            }
          }
          // When the extras carry no media URI, the description's own media URI is used instead.
          if (mediaUri == null) {
            mediaUri = mediaDescription.getMediaUri();
          }
          // Every copied value goes through the builder, so the compat object gets the extras
          // after the marker keys were stripped, or null.
          mediaDescriptionCompat = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(description).setIconBitmap(icon).setIconUri(iconUri).setExtras(extras).setMediaUri(mediaUri).build();
        }
        return mediaDescriptionCompat;
      }
      case 26:
        return MediaMetadataCompat.CREATOR.createFromParcel(in);
      case 27:
        return RatingCompat.CREATOR.createFromParcel(in);
      case 28:
        return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(in);
      default: {
        // Any kind not matched above wraps a ResultReceiver parsed by the framework's creator.
        MediaSessionCompat.ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper(ResultReceiver.CREATOR.createFromParcel(in));
        return mediaSessionCompat$ResultReceiverWrapper;
      }
    }
  }

  /**
   * Allocates a typed array of the given length for the same type createFromParcel returns for
   * this kind. The framework uses it when unparcelling arrays of that type.
   */
  @Override
  public final Object[] newArray(int size) {
    // The cases mirror those in createFromParcel one for one. Adding a kind means adding a branch
    // in both switches with the same number.
    switch (kind) {
      case 0:
        return new StatusInfo[size];
      case 1:
        return new TimedMessage[size];
      case 2:
        return new FlaggedText[size];
      case 3:
        return new Scope[size];
      case 4:
        return new Status[size];
      case 5:
        return new layoutstate.ParcelableIntPairState[size];
      case 6:
        return new ParcelableIntArrayState[size];
      case 7:
        return new layoutstate.ParcelableListState[size];
      case 8:
        return new OneoffTask[size];
      case 9:
        return new PendingCallback[size];
      case 10:
        return new ParcelableIntentHolder[size];
      case 11:
        return new ParcelImpl[size];
      case 12:
        return new ParcelableHolder[size];
      case 13:
        return new ConsentParams[size];
      case 14:
        return new ConditionalProperty[size];
      case 15:
        return new AppInstanceSettings[size];
      case 16:
        return new BundleHolder[size];
      case 17:
        return new RawEvent[size];
      case 18:
        return new TimedItem[size];
      case 19:
        return new ConditionalUserProperty[size];
      case 20:
        return new MessageData[size];
      case 21:
        return new ItemListHolder[size];
      case 22:
        return new MessageListHolder[size];
      case 23:
        return new UserAttributeParcel[size];
      case 24:
        return new MediaBrowserCompat.MediaItem[size];
      case 25:
        return new MediaDescriptionCompat[size];
      case 26:
        return new MediaMetadataCompat[size];
      case 27:
        return new RatingCompat[size];
      case 28:
        return new MediaSessionCompat.QueueItem[size];
      default:
        // Like createFromParcel, any kind outside 0 to 28 lands here.
        return new MediaSessionCompat.ResultReceiverWrapper[size];
    }
  }
}
