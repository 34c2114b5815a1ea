// Stands in for coil's BitmapFactoryDecoder under the shrinker's short name x5.e_2: the image source, decode options and EXIF policy it decodes with.
package x5

class e_2(
    @JvmField val a_2: coil.decode.ImageSource,
    @JvmField val b: coil.request.Options,
    @JvmField val d: coil.decode.ExifOrientationPolicy,
)
