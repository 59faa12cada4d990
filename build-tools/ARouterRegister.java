// Build step: what ARouter's arouter-register Gradle plugin does to an app. It takes LogisticsCenter from the
// arouter-api classes.jar and writes into its loadRouterMap() one register("<class name>") call per generated
// route table (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*), so that ARouter.init loads them
// by name instead of scanning the dex files. The result goes to <classes dir>/com/alibaba/android/arouter/core/.
// Usage: java -cp 'target/jetifier/*' build-tools/ARouterRegister.java <arouter-api classes.jar> <classes dir> <names file>
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipFile;

public class ARouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws Exception {
        List<String> names = Files.readAllLines(Path.of(args[2])).stream().filter(s -> !s.isBlank()).toList();
        byte[] original;
        try (ZipFile jar = new ZipFile(args[0]); InputStream in = jar.getInputStream(jar.getEntry(CENTER + ".class"))) {
            original = in.readAllBytes();
        }
        ClassReader reader = new ClassReader(original);
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String table : names) {
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Path out = Path.of(args[1], CENTER + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, writer.toByteArray());
    }
}
