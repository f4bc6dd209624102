package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Reads orientation and type information from the header of images.
 *
 * @see ImageHeaderParser
 */
public final class ImageHeaderParserUtils {
  /**
   * The number of bytes a stream is marked for before the parsers read from it.
   */
  public static final int READ_LIMIT = 5 * 1024 * 1024; // 5MB

  /**
   * A null buffer gives UNKNOWN without asking any parser.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return getTypeFromParsers(
        parsers,
        new TypeReader() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
            return parser.getType(byteBuffer);
          }
        });
  }

  /**
   * Returns the type of the image if it can be determined or {@link
   * ImageHeaderParser.ImageType#UNKNOWN} if not.
   *
   * <p>A stream that does not support marks is wrapped in a {@link RecyclableBufferedInputStream} first.
   *
   * <p>This method will not close the given {@link java.io.InputStream}.
   *
   * @param is An {@link java.io.InputStream} containing data from an image file.
   * @param byteArrayPool Passed to the wrapping stream.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // The caller's stream is never closed here. When it lacks mark support, the wrapper is left
    // open as well.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    InputStream toRestore = is;
    if (!toRestore.markSupported()) {
      // Wrap the stream so that it can be marked and reset between parsers.
      toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Marked once before the first parser so every parser can be returned to the same starting
    // byte. At most READ_LIMIT bytes may be read between mark and reset, and past that the
    // InputStream contract lets reset fail.
    toRestore.mark(READ_LIMIT);
    final InputStream finalIs = toRestore;
    return getTypeFromParsers(
        parsers,
        new TypeReader() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              // In finally so the next parser starts at the marked position even when this one
              // throws. A failing reset throws and ends the search.
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Each parser reads a fresh stream built on the descriptor rather than sharing one, so no mark
   * is needed.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public static ImageHeaderParser.ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return getTypeFromParsers(
        parsers,
        new TypeReader() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  // A close failure is dropped so it cannot replace the parser's result or
                  // exception.
                  is.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              // Runs after the stream is closed, on success and on failure alike.
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the result of checking each parser in order with the given {@link TypeReader} until a
   * result other than {@link ImageHeaderParser.ImageType#UNKNOWN} is found, or {@link
   * ImageHeaderParser.ImageType#UNKNOWN} if all results return {@link
   * ImageHeaderParser.ImageType#UNKNOWN}.
   *
   * @param typeReader An interface used to call the actual type reading method that may return
   *     {@link ImageHeaderParser.ImageType#UNKNOWN}.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getTypeFromParsers(
      @NonNull List<ImageHeaderParser> parsers, TypeReader typeReader) throws IOException {
    // List order is priority: the first parser that returns a type other than UNKNOWN wins and
    // later ones are never asked. An empty list gives UNKNOWN, and an IOException from any parser
    // stops the search and propagates.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = typeReader.getType(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public interface TypeReader {
    @NonNull
    ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
  }

  /**
   * -1 means no orientation was found. A null buffer returns it without asking any parser.
   */
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer byteBuffer, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    return getOrientation(parsers, new OrientationReader() {

      @Override
      public int getOrientation(ImageHeaderParser parser) throws IOException {
        return parser.getOrientation(byteBuffer, byteArrayPool);
      }
    });
  }

  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    InputStream toRestore = is;
    if (!toRestore.markSupported()) {
      // Wrap the stream so that it can be marked and reset between parsers.
      toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Same mark and reset pattern as getType, with the same READ_LIMIT bound on how far a parser
    // may read.
    toRestore.mark(READ_LIMIT);
    final InputStream finalIs = toRestore;
    return getOrientation(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return getOrientation(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Same first-match rule as getTypeFromParsers, with -1 in place of UNKNOWN. An empty list
   * returns -1.
   */
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers, OrientationReader orientationReader)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = orientationReader.getOrientation(parser);
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  public interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
  }
}
