/*
 * Builds one of many parcelable record types from an Android Parcel, with the concrete type chosen
 * by an integer fixed when the creator is built. createFromParcel reads each type in one of three
 * ways. Tagged-field types read a header-bounded run of (header, value) pairs and skip unknown
 * ids. Fixed-layout types read values in a set order. Other types hand the Parcel to their own
 * constructor. newArray maps the same integers to array types, so both methods must keep the same
 * type-to-class table.
 */
package parcel;

import android.content.Intent;
import android.location.Location;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;

import adconfig.ParcelableAdConfig;
import catalog.ParcelableCatalog;
import catalog.ParcelableItemB;
import catalog.ParcelableItemC;
import catalog.ParcelableItemL;
import catalog.ParcelableNameCount;
import checks.Checks;
import extras.ParcelableExtra;
import intents.ParcelableIntent;
import netconfig.NetworkRequestBuilder;
import parcelables.NetworkConfigParcel;
import parcelables.NetworkList;
import parcelables.ParcelableAdapterA;
import parcelables.ParcelableAdapterB;
import parcelables.ParcelableAdapterC;
import parcelables.ParcelableAdapterE;
import parcelables.ParcelableAdapterF;
import parcelables.ParcelableAdapterH;
import parcelables.ParcelableAdapterK;
import parcelables.ParcelableAdapterL;
import parcelables.ParcelableAdapterM;
import parcelables.ParcelableAdapterO;
import parcelables.ParcelableAdapterP;
import parcelables.ParcelableNamedInt;
import parcelables.ParcelableNetworkItem;
import parcelables.ParcelableNetworkList;
import parcelutil.Utils;
import records.ParcelableTriple;
import values.ParcelableValue;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and Object[] and callers
 * cast the result to the class chosen by type.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods: values 0 through 28 each name one class, and every other
     * value, negative ones included, falls to the AdOverlayInfoParcel default. Because it is
     * final, one instance always produces the same class.
     */
    public final int type;

    /**
     * No range check is made here; an unlisted value such as 29 or -1 silently yields the default
     * type rather than failing.
     */
    public MultiParcelCreator(int type) {
        this.type = type;
    }

    /**
     * For tagged-field branches the result fields start at Java defaults (null, 0, false) and are
     * overwritten only when their id appears, so absent fields reach the constructor as those
     * defaults. A repeated id keeps the last value read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns directly, so no branch falls through into the next.
        switch (type) {
            // Reads a single string under field id 15; any other id is skipped, so a parcel
            // holding ids 1 and 15 yields an object built from the id 15 string alone.
            case 0: {
                // The returned value is treated as the data position where this object's fields
                // stop; the loop below reads headers only while the position is before it.
                int end = Utils.readObjectHeader(parcel);
                String stringField15 = null;
                // The loop ends only if every read or skip call moves the data position forward
                // past its field.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id: a header of
                    // 0x00100002 gives id 2. The upper bits play no part in choosing the branch,
                    // but the whole header is still passed to the Utils reader.
                    char fieldId = (char) header;
                    if (fieldId == 15) {
                        stringField15 = Utils.readString(header, parcel);
                    } else {
                        // Unknown ids are handed to skipField instead of failing, so a parcel with
                        // extra fields still decodes the known ones.
                        Utils.skipField(header, parcel);
                    }
                }
                // Runs only after the loop has stopped at or past end, and receives the same end
                // value the header read returned.
                Utils.checkEnd(end, parcel);
                return new ParcelableString(stringField15);
            }
            // Three booleans under ids 2, 3 and 4. The nested if/else chain routes ids the same
            // way a switch would.
            case 1: {
                int end = Utils.readObjectHeader(parcel);
                // Any of the three flags missing from the parcel is passed to the constructor as
                // false.
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                boolean booleanField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                Utils.skipField(header, parcel);
                            } else {
                                booleanField4 = Utils.readBoolean(header, parcel);
                            }
                        } else {
                            booleanField3 = Utils.readBoolean(header, parcel);
                        }
                    } else {
                        booleanField2 = Utils.readBoolean(header, parcel);
                    }
                }
                Utils.checkEnd(end, parcel);
                // Arguments are passed in field-id order 2, 3, 4.
                return new ParcelableFlags(booleanField2, booleanField3, booleanField4);
            }
            // Largest tagged-field branch: ids 1 through 26 each have a case, and only ids outside
            // that range are skipped.
            case 2: {
                int end = Utils.readObjectHeader(parcel);
                // Declaration order differs from id order; only the constructor call below fixes
                // which value goes where.
                Bundle bundleField3 = null;
                long longField2 = 0;
                long longField26 = 0;
                int intField1 = 0;
                int intField4 = 0;
                boolean booleanField6 = false;
                int intField7 = 0;
                boolean booleanField8 = false;
                boolean booleanField18 = false;
                int intField20 = 0;
                int intField23 = 0;
                int intField25 = 0;
                ArrayList listField5 = null;
                String stringField9 = null;
                ParcelableString parcelableString = null;
                Location location = null;
                String stringField12 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                ArrayList listField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                AdSizeInfo adSizeInfo = null;
                String stringField21 = null;
                ArrayList listField22 = null;
                String stringField24 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch uses the same low-16-bit id as the if chains in the smaller
                    // branches.
                    switch ((char) header) {
                        case 1:
                            intField1 = Utils.readInt(header, parcel);
                            break;
                        case 2:
                            longField2 = Utils.readLong(header, parcel);
                            break;
                        case 3:
                            bundleField3 = Utils.readBundle(header, parcel);
                            break;
                        case 4:
                            intField4 = Utils.readInt(header, parcel);
                            break;
                        case 5:
                            listField5 = Utils.readStringList(header, parcel);
                            break;
                        case 6:
                            booleanField6 = Utils.readBoolean(header, parcel);
                            break;
                        case 7:
                            intField7 = Utils.readInt(header, parcel);
                            break;
                        case 8:
                            booleanField8 = Utils.readBoolean(header, parcel);
                            break;
                        case 9:
                            stringField9 = Utils.readString(header, parcel);
                            break;
                        case 10:
                            // Parcelable readers take (parcel, header, creator), while the
                            // primitive readers take (header, parcel). Swapping the order would
                            // not compile for the typed arguments, so keep each call in its own
                            // form.
                            parcelableString = (ParcelableString) Utils.readParcelable(parcel, header, ParcelableString.CREATOR);
                            break;
                        case 11:
                            // Uses the platform Location.CREATOR, so the nested location is
                            // decoded by the framework, not by this class.
                            location = (Location) Utils.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = Utils.readString(header, parcel);
                            break;
                        case 13:
                            bundleField13 = Utils.readBundle(header, parcel);
                            break;
                        case 14:
                            bundleField14 = Utils.readBundle(header, parcel);
                            break;
                        case 15:
                            listField15 = Utils.readStringList(header, parcel);
                            break;
                        case 16:
                            stringField16 = Utils.readString(header, parcel);
                            break;
                        case 17:
                            stringField17 = Utils.readString(header, parcel);
                            break;
                        case 18:
                            booleanField18 = Utils.readBoolean(header, parcel);
                            break;
                        case 19:
                            adSizeInfo = (AdSizeInfo) Utils.readParcelable(parcel, header, AdSizeInfo.CREATOR);
                            break;
                        case 20:
                            intField20 = Utils.readInt(header, parcel);
                            break;
                        case 21:
                            stringField21 = Utils.readString(header, parcel);
                            break;
                        case 22:
                            listField22 = Utils.readStringList(header, parcel);
                            break;
                        case 23:
                            intField23 = Utils.readInt(header, parcel);
                            break;
                        case 24:
                            stringField24 = Utils.readString(header, parcel);
                            break;
                        case 25:
                            intField25 = Utils.readInt(header, parcel);
                            break;
                        case 26:
                            longField26 = Utils.readLong(header, parcel);
                            break;
                        // Ids above 26, and 0, reach this branch.
                        default:
                            Utils.skipField(header, parcel);
                            break;
                    }
                }
                Utils.checkEnd(end, parcel);
                // All 26 values are passed in ascending field-id order 1 through 26. A new field
                // id must be added both to the switch and in the matching position here.
                return new AdRequestParcel(intField1, longField2, bundleField3, intField4, listField5, booleanField6, intField7, booleanField8, stringField9, parcelableString, location, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, booleanField18, adSizeInfo, intField20, stringField21, listField22, intField23, stringField24, intField25, longField26);
            }
            // Ids 2 through 16 are read and id 1 is skipped; id 8 carries a nested array of the
            // same AdSizeParcel type, decoded through AdSizeParcel.CREATOR.
            case 3: {
                int end = Utils.readObjectHeader(parcel);
                String stringField2 = null;
                // Stays null when id 8 is absent, not an empty array.
                AdSizeParcel[] adSizeParcels = null;
                int intField4 = 0;
                int intField3 = 0;
                int intField6 = 0;
                int intField7 = 0;
                boolean booleanField5 = false;
                boolean booleanField9 = false;
                boolean booleanField10 = false;
                boolean booleanField11 = false;
                boolean booleanField12 = false;
                boolean booleanField13 = false;
                boolean booleanField14 = false;
                boolean booleanField15 = false;
                boolean booleanField16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = Utils.readString(header, parcel);
                            break;
                        case 3:
                            intField3 = Utils.readInt(header, parcel);
                            break;
                        case 4:
                            intField4 = Utils.readInt(header, parcel);
                            break;
                        case 5:
                            booleanField5 = Utils.readBoolean(header, parcel);
                            break;
                        case 6:
                            intField6 = Utils.readInt(header, parcel);
                            break;
                        case 7:
                            intField7 = Utils.readInt(header, parcel);
                            break;
                        case 8:
                            // The cast assumes the reader returns an AdSizeParcel[]; any other
                            // array type throws ClassCastException here.
                            adSizeParcels = (AdSizeParcel[]) Utils.readParcelableArray(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case 9:
                            booleanField9 = Utils.readBoolean(header, parcel);
                            break;
                        case 10:
                            booleanField10 = Utils.readBoolean(header, parcel);
                            break;
                        case 11:
                            booleanField11 = Utils.readBoolean(header, parcel);
                            break;
                        case 12:
                            booleanField12 = Utils.readBoolean(header, parcel);
                            break;
                        case 13:
                            booleanField13 = Utils.readBoolean(header, parcel);
                            break;
                        case 14:
                            booleanField14 = Utils.readBoolean(header, parcel);
                            break;
                        case 15:
                            booleanField15 = Utils.readBoolean(header, parcel);
                            break;
                        case 16:
                            booleanField16 = Utils.readBoolean(header, parcel);
                            break;
                        // Id 1 and any id above 16 land here.
                        default:
                            Utils.skipField(header, parcel);
                            break;
                    }
                }
                Utils.checkEnd(end, parcel);
                // Arguments follow field-id order 2 through 16, with the id 8 array in seventh
                // position.
                return new AdSizeParcel(stringField2, intField3, intField4, booleanField5, intField6, intField7, adSizeParcels, booleanField9, booleanField10, booleanField11, booleanField12, booleanField13, booleanField14, booleanField15, booleanField16);
            }
            // Two ints, a string and a long under ids 1 through 4, using nested if/else rather
            // than a switch.
            case 4: {
                int end = Utils.readObjectHeader(parcel);
                String stringField3 = null;
                long longField4 = 0;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Utils.skipField(header, parcel);
                                } else {
                                    longField4 = Utils.readLong(header, parcel);
                                }
                            } else {
                                stringField3 = Utils.readString(header, parcel);
                            }
                        } else {
                            intField2 = Utils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = Utils.readInt(header, parcel);
                    }
                }
                Utils.checkEnd(end, parcel);
                // Unlike most branches, the constructor takes the id 4 long before the id 3
                // string. Reordering these arguments to match id order would swap the types and
                // fail to compile.
                return new TimedParcel(intField1, intField2, longField4, stringField3);
            }
            // Ids 1 through 8; id 3 is a nested AdPayload and id 4 a Bundle, while every other id
            // is skipped.
            case 5: {
                int end = Utils.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField5 = null;
                AdPayload adPayload = null;
                Bundle bundleField4 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                long longField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = Utils.readString(header, parcel);
                            break;
                        case 2:
                            longField2 = Utils.readLong(header, parcel);
                            break;
                        case 3:
                            // The nested object is decoded with AdPayload.CREATOR and stays null
                            // if id 3 is absent.
                            adPayload = (AdPayload) Utils.readParcelable(parcel, header, AdPayload.CREATOR);
                            break;
                        case 4:
                            bundleField4 = Utils.readBundle(header, parcel);
                            break;
                        case 5:
                            stringField5 = Utils.readString(header, parcel);
                            break;
                        case 6:
                            stringField6 = Utils.readString(header, parcel);
                            break;
                        case 7:
                            stringField7 = Utils.readString(header, parcel);
                            break;
                        case 8:
                            stringField8 = Utils.readString(header, parcel);
                            break;
                        default:
                            Utils.skipField(header, parcel);
                            break;
                    }
                }
                Utils.checkEnd(end, parcel);
                // Arguments follow field-id order 1 through 8.
                return new ParcelableRecord(stringField1, longField2, adPayload, bundleField4, stringField5, stringField6, stringField7, stringField8);
            }
            // A single int under id 2. Every other id, id 1 included, is skipped, so a missing id
            // 2 yields 0.
            case 6: {
                int end = Utils.readObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        Utils.skipField(header, parcel);
                    } else {
                        intField2 = Utils.readInt(header, parcel);
                    }
                }
                Utils.checkEnd(end, parcel);
                // The default of 0 cannot be told apart from an explicit 0 written under id 2.
                return new ParcelableInt(intField2);
            }
            // From here, several cases delegate all reading to a constructor that takes the
            // Parcel, so the layout for those types lives in their classes.
            case 7:
                return new ParcelableAdapterA(parcel);
            case 8:
                // Unlike the other delegating cases, this one checks for a null Parcel first,
                // naming the parameter inParcel.
                Checks.checkParameterNotNull(parcel, "inParcel");
                return new ParcelableAdapterB(parcel);
            case 9:
                return new ParcelableAdapterC(parcel);
            // Fixed layout: a string followed by an int, read with no header or field ids.
            case 10: {
                Checks.checkParameterNotNull(parcel, "parcel");
                String name = parcel.readString();
                // The name must be present: a null string stops construction before the int is
                // read.
                Checks.checkNotNull(name);
                // Java evaluates arguments left to right, but the string was already read above,
                // so the int read here always comes after it, matching the writer's order.
                return new ParcelableNamedInt(name, parcel.readInt());
            }
            // Delegates to ParcelableAdapterE's Parcel constructor.
            case 11:
                return new ParcelableAdapterE(parcel);
            // Delegates to ParcelableAdapterF's Parcel constructor.
            case 12:
                return new ParcelableAdapterF(parcel);
            // Fixed layout of three optional values, each preceded by an int flag in which only 1
            // means present: a Network, an array of Uri, then a string list. All three are read on
            // every API level so the parcel position stays aligned, and only their storage depends
            // on the SDK version.
            case 13: {
                ArrayList uris;
                NetworkConfigParcel networkConfigParcel = new NetworkConfigParcel();
                // The class loader of NetworkConfigParcel is passed to the Parcelable reads so
                // that nested types resolve through it.
                ClassLoader classLoader = NetworkConfigParcel.class.getClassLoader();
                // A flag other than 1, including 0 or any other number, is taken as absent and
                // yields null without reading further.
                Network network = parcel.readInt() == 1 ? (Network) parcel.readParcelable(classLoader) : null;
                // Same presence convention for the Uri array.
                if (parcel.readInt() == 1) {
                    Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
                    // Sized to the array length; an empty array gives an empty list, not null.
                    uris = new ArrayList<>(parcelables.length);
                    for (Parcelable parcelable : parcelables) {
                        // Every element must be a Uri; any other Parcelable in the array throws
                        // ClassCastException.
                        uris.add((Uri) parcelable);
                    }
                } else {
                    uris = null;
                }
                // The third flag guards a string list built with createStringArrayList.
                ArrayList<String> strings = parcel.readInt() == 1 ? parcel.createStringArrayList() : null;
                // A fresh builder is created on each call and attached to the result before its
                // fields are filled.
                NetworkRequestBuilder networkRequestBuilder = new NetworkRequestBuilder(6);
                networkConfigParcel.requestBuilder = networkRequestBuilder;
                // Read once so both version checks compare against the same value.
                int sdkInt = Build.VERSION.SDK_INT;
                // The Network is kept only from API 28 (Android P) upward. On older devices it is
                // read and then dropped, so the builder keeps its own network value.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    networkRequestBuilder.network = network;
                }
                // Uris and strings are kept from API 24 (Android N) upward. On API 26, for
                // example, both lists are stored but the network is not.
                if (sdkInt >= Build.VERSION_CODES.N) {
                    // A null here leaves the builder's existing uris value untouched rather than
                    // clearing it.
                    if (uris != null) {
                        networkRequestBuilder.uris = uris;
                    }
                    if (strings != null) {
                        networkRequestBuilder.stringValues = strings;
                    }
                }
                // Returns the wrapper, not the builder; the builder is reached through
                // requestBuilder.
                return networkConfigParcel;
            }
            case 14:
                return new ParcelableAdapterH(parcel);
            // Fixed-layout recursive tree: an optional name, a type index, a counted list of
            // items, then an optional counted list of child lists read by this same layout.
            case 15: {
                NetworkList networkList;
                ParcelableNetworkList parcelableNetworkList = new ParcelableNetworkList();
                // The name uses the same int flag convention, with 1 meaning present.
                String name = parcel.readInt() == 1 ? parcel.readString() : null;
                // The stored int is an index into TYPES, not the type value itself. An index
                // outside the array throws ArrayIndexOutOfBoundsException before anything else is
                // read.
                int typeValue = ParcelableNetworkList.TYPES[parcel.readInt()];
                // A negative count makes the ArrayList constructor below throw
                // IllegalArgumentException; 0 gives an empty list and no item reads.
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                ClassLoader classLoader = ParcelableNetworkList.class.getClassLoader();
                for (int i = 0; i < itemCount; i++) {
                    // Each item is read as a ParcelableNetworkItem wrapper and only its value is
                    // kept, cast to ParcelableValue.
                    items.add((ParcelableValue) ((ParcelableNetworkItem) parcel.readParcelable(classLoader)).value);
                }
                ArrayList children;
                // Children are optional: a flag other than 1 gives null rather than an empty list,
                // so callers must handle both.
                if (parcel.readInt() == 1) {
                    int childCount = parcel.readInt();
                    children = new ArrayList<>(childCount);
                    for (int i = 0; i < childCount; i++) {
                        // Each child is unwrapped to its inner NetworkList, so the tree holds
                        // NetworkList nodes rather than parcelable wrappers, and nesting depth
                        // follows what the parcel contains.
                        children.add(((ParcelableNetworkList) parcel.readParcelable(classLoader)).networkList);
                    }
                } else {
                    children = null;
                }
                // The wrapper is created before reading, but its networkList is set only here,
                // after every nested read has succeeded.
                networkList = new NetworkList(name, typeValue, items, children);
                parcelableNetworkList.networkList = networkList;
                return parcelableNetworkList;
            }
            // Cases 16 through 21 delegate to Parcel-taking constructors.
            case 16:
                return new ParcelableAdapterK(parcel);
            case 17:
                return new ParcelableAdapterL(parcel);
            case 18:
                return new ParcelableAdapterM(parcel);
            case 19:
                // Builds the same wrapper type that case 15 reads for each of its items.
                return new ParcelableNetworkItem(parcel);
            case 20:
                return new ParcelableAdapterO(parcel);
            case 21:
                return new ParcelableAdapterP(parcel);
            // Three strings under ids 1, 2 and 3, each left null when absent.
            case 22: {
                int end = Utils.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Utils.skipField(header, parcel);
                            } else {
                                stringField3 = Utils.readString(header, parcel);
                            }
                        } else {
                            stringField2 = Utils.readString(header, parcel);
                        }
                    } else {
                        stringField1 = Utils.readString(header, parcel);
                    }
                }
                Utils.checkEnd(end, parcel);
                return new ParcelableTriple(stringField1, stringField2, stringField3);
            }
            // Delegates to ParcelableItemB's Parcel constructor; case 26 also reads arrays of this
            // type through ParcelableItemB.CREATOR.
            case 23:
                return new ParcelableItemB(parcel);
            case 24:
                return new ParcelableItemC(parcel);
            // Fixed layout: a string and then an int, assigned straight to the public fields, with
            // no null check on the name.
            case 25: {
                ParcelableNameCount parcelableNameCount = new ParcelableNameCount();
                parcelableNameCount.name = parcel.readString();
                parcelableNameCount.count = parcel.readInt();
                return parcelableNameCount;
            }
            // Fixed layout of eight values read in this exact order: two string lists, an ItemB
            // array, an int, a string, a string list, an ItemC list and a NameCount list. A writer
            // must emit them in the same order.
            case 26: {
                ParcelableCatalog parcelableCatalog = new ParcelableCatalog();
                parcelableCatalog.text = null;
                parcelableCatalog.extraStringList = new ArrayList();
                parcelableCatalog.itemList = new ArrayList();
                // createStringArrayList can return null, so these lists may end up null.
                parcelableCatalog.stringList = parcel.createStringArrayList();
                parcelableCatalog.secondStringList = parcel.createStringArrayList();
                // Nested elements are decoded with each type's CREATOR rather than a class loader.
                parcelableCatalog.itemArray = parcel.createTypedArray(ParcelableItemB.CREATOR);
                // The int is read in fourth position, between the ItemB array and the text.
                parcelableCatalog.number = parcel.readInt();
                parcelableCatalog.text = parcel.readString();
                parcelableCatalog.extraStringList = parcel.createStringArrayList();
                // The list reads use the CREATORs of types 24 and 25, so those items are decoded
                // by ParcelableItemC and ParcelableNameCount.
                parcelableCatalog.itemList = parcel.createTypedArrayList(ParcelableItemC.CREATOR);
                parcelableCatalog.nameCountList = parcel.createTypedArrayList(ParcelableNameCount.CREATOR);
                return parcelableCatalog;
            }
            // Delegates to ParcelableItemL's Parcel constructor.
            case 27:
                return new ParcelableItemL(parcel);
            // Tagged fields with ids 2 through 11: seven strings, an Intent, a binder and a
            // boolean. Id 1 and ids above 11 are skipped.
            case 28: {
                int end = Utils.readObjectHeader(parcel);
                IBinder binderField10 = null;
                Intent intent = null;
                boolean booleanField11 = false;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = Utils.readString(header, parcel);
                            break;
                        case 3:
                            stringField3 = Utils.readString(header, parcel);
                            break;
                        case 4:
                            stringField4 = Utils.readString(header, parcel);
                            break;
                        case 5:
                            stringField5 = Utils.readString(header, parcel);
                            break;
                        case 6:
                            stringField6 = Utils.readString(header, parcel);
                            break;
                        case 7:
                            stringField7 = Utils.readString(header, parcel);
                            break;
                        case 8:
                            stringField8 = Utils.readString(header, parcel);
                            break;
                        case 9:
                            // The nested Intent is decoded with the platform Intent.CREATOR.
                            intent = (Intent) Utils.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            // Binder fields go through readBinder and stay null when the id is
                            // absent.
                            binderField10 = Utils.readBinder(header, parcel);
                            break;
                        case 11:
                            booleanField11 = Utils.readBoolean(header, parcel);
                            break;
                        default:
                            Utils.skipField(header, parcel);
                            break;
                    }
                }
                Utils.checkEnd(end, parcel);
                // Arguments follow field-id order 2 through 11. This same type is read nested
                // under id 2 of the default branch.
                return new ParcelableIntent(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, intent, binderField10, booleanField11);
            }
            // Reached for every type value outside 0 through 28. Builds an AdOverlayInfoParcel
            // from tagged fields, most of them binders and strings, plus a nested ParcelableIntent
            // and two other nested parcelables.
            default: {
                int end = Utils.readObjectHeader(parcel);
                long longField30 = 0;
                boolean booleanField8 = false;
                int intField11 = 0;
                int intField12 = 0;
                boolean booleanField29 = false;
                ParcelableIntent parcelableIntent = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                IBinder binderField10 = null;
                String stringField13 = null;
                ParcelableAdConfig parcelableAdConfig = null;
                String stringField16 = null;
                ParcelableExtra parcelableExtra = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 15 and 20 through 23 have no case here, so they are skipped like any
                    // unknown id.
                    switch ((char) header) {
                        case 2:
                            // Decodes the nested intent record with ParcelableIntent.CREATOR; it
                            // stays null if id 2 is missing.
                            parcelableIntent = (ParcelableIntent) Utils.readParcelable(parcel, header, ParcelableIntent.CREATOR);
                            break;
                        case 3:
                            binderField3 = Utils.readBinder(header, parcel);
                            break;
                        case 4:
                            binderField4 = Utils.readBinder(header, parcel);
                            break;
                        case 5:
                            binderField5 = Utils.readBinder(header, parcel);
                            break;
                        case 6:
                            binderField6 = Utils.readBinder(header, parcel);
                            break;
                        case 7:
                            stringField7 = Utils.readString(header, parcel);
                            break;
                        case 8:
                            booleanField8 = Utils.readBoolean(header, parcel);
                            break;
                        case 9:
                            stringField9 = Utils.readString(header, parcel);
                            break;
                        case 10:
                            binderField10 = Utils.readBinder(header, parcel);
                            break;
                        case 11:
                            intField11 = Utils.readInt(header, parcel);
                            break;
                        case 12:
                            intField12 = Utils.readInt(header, parcel);
                            break;
                        case 13:
                            stringField13 = Utils.readString(header, parcel);
                            break;
                        case 14:
                            // Nested config under id 14, decoded by its own CREATOR.
                            parcelableAdConfig = (ParcelableAdConfig) Utils.readParcelable(parcel, header, ParcelableAdConfig.CREATOR);
                            break;
                        case 16:
                            stringField16 = Utils.readString(header, parcel);
                            break;
                        case 17:
                            // Nested extra under id 17, decoded by its own CREATOR.
                            parcelableExtra = (ParcelableExtra) Utils.readParcelable(parcel, header, ParcelableExtra.CREATOR);
                            break;
                        case 18:
                            binderField18 = Utils.readBinder(header, parcel);
                            break;
                        case 19:
                            stringField19 = Utils.readString(header, parcel);
                            break;
                        case 24:
                            stringField24 = Utils.readString(header, parcel);
                            break;
                        case 25:
                            stringField25 = Utils.readString(header, parcel);
                            break;
                        case 26:
                            binderField26 = Utils.readBinder(header, parcel);
                            break;
                        case 27:
                            binderField27 = Utils.readBinder(header, parcel);
                            break;
                        case 28:
                            binderField28 = Utils.readBinder(header, parcel);
                            break;
                        case 29:
                            booleanField29 = Utils.readBoolean(header, parcel);
                            break;
                        case 30:
                            // The id 30 long defaults to 0 when absent.
                            longField30 = Utils.readLong(header, parcel);
                            break;
                        default:
                            Utils.skipField(header, parcel);
                            break;
                    }
                }
                Utils.checkEnd(end, parcel);
                // Arguments follow ascending field id, with the gaps at 15 and 20 through 23 left
                // out. Adding a field means a new case above and a new argument in the matching
                // position.
                return new AdOverlayInfoParcel(parcelableIntent, binderField3, binderField4, binderField5, binderField6, stringField7, booleanField8, stringField9, binderField10, intField11, intField12, stringField13, parcelableAdConfig, stringField16, parcelableExtra, binderField18, stringField19, stringField24, stringField25, binderField26, binderField27, binderField28, booleanField29, longField30);
            }
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same type value, so typed
     * arrays of parcelables can be created. A negative size makes the array creation throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must mirror the switch in createFromParcel case for case. Adding a type to one switch
        // but not the other would make the element class disagree with the array class.
        switch (type) {
            case 0:
                return new ParcelableString[size];
            case 1:
                return new ParcelableFlags[size];
            case 2:
                return new AdRequestParcel[size];
            case 3:
                return new AdSizeParcel[size];
            case 4:
                return new TimedParcel[size];
            case 5:
                return new ParcelableRecord[size];
            case 6:
                return new ParcelableInt[size];
            case 7:
                return new ParcelableAdapterA[size];
            case 8:
                return new ParcelableAdapterB[size];
            case 9:
                return new ParcelableAdapterC[size];
            case 10:
                return new ParcelableNamedInt[size];
            case 11:
                return new ParcelableAdapterE[size];
            case 12:
                return new ParcelableAdapterF[size];
            case 13:
                return new NetworkConfigParcel[size];
            case 14:
                return new ParcelableAdapterH[size];
            case 15:
                return new ParcelableNetworkList[size];
            case 16:
                return new ParcelableAdapterK[size];
            case 17:
                return new ParcelableAdapterL[size];
            case 18:
                return new ParcelableAdapterM[size];
            case 19:
                return new ParcelableNetworkItem[size];
            case 20:
                return new ParcelableAdapterO[size];
            case 21:
                return new ParcelableAdapterP[size];
            case 22:
                return new ParcelableTriple[size];
            case 23:
                return new ParcelableItemB[size];
            case 24:
                return new ParcelableItemC[size];
            case 25:
                return new ParcelableNameCount[size];
            case 26:
                return new ParcelableCatalog[size];
            case 27:
                return new ParcelableItemL[size];
            case 28:
                return new ParcelableIntent[size];
            // Any type outside 0 through 28 gets AdOverlayInfoParcel arrays, matching the default
            // branch of createFromParcel.
            default:
                return new AdOverlayInfoParcel[size];
        }
    }
}
